/*
 * Shows the signed-in user's inactive moments as a paged list, newest first, and handles the
 * actions a user can take on them. A single moments source is built at construction and shared by
 * every handler. onAttached combines that source's data and pager state into view content, shows
 * progress while refreshing, and starts a first refresh when nothing is loaded yet. Option
 * commands are routed to delete or save handlers. Deletes and single-moment removals are committed
 * back to the shared source, so the list updates through the combined stream.
 */
package com.gartatro.android.app.features.storyhistory.personal.expired

import android.Manifest
import android.os.Build

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.story_player.story_player_source.MomentsDataChanged
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSource
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest.MomentsForChannel
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentCommandsBuilder
import com.gartatro.android.app.features.storyhistory.personal.expired.contentbuilder.PersonalExpiredMomentsContentBuilder
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.generic.isNone
import com.gartatro.android.common.permissions.PermissionNotGranted
import com.gartatro.android.common.permissions.PermissionRequestManager
import com.gartatro.android.common.permissions.PermissionRequestResult
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.data_pager.DataPagerState

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Only the permission manager is passed in by the caller, through Factory; every other dependency
 * comes from the injection graph.
 */
class PersonalExpiredMomentsPresenterImpl @AssistedInject constructor(

    @Assisted(PERMISSION_MANAGER_PARAM)
    private val permissionRequestManager: PermissionRequestManager,

    private val momentsSourceFactory: MomentsSourceFactory,
    private val commandBuilder: PersonalMomentCommandsBuilder,
    private val contentBuilder: PersonalExpiredMomentsContentBuilder,
    userInfoSharedPreferences: UserInfoSharedPreferences,
    override val rxSchedulersProvider: SchedulersProvider,

    ) : GenericPresenterImpl<PersonalExpiredMomentsView>(),
    PersonalExpiredMomentsPresenter,
    RxContext {

    override val rxDisposables = disposables

    /**
     * Created once in init and used by attach, paging, click and delete handlers, so every change
     * they commit shows up in the same list.
     */
    private val momentsSource: MomentsSource

    init {
        // Requests inactive moments of the current user's channel in descending order; a missing
        // user key throws, so the presenter cannot be constructed without a signed-in user.
        val request = MomentsForChannel(
            channelKey = UserChannelKey(
                userInfoSharedPreferences.userKey
                    ?: throw IllegalStateException("Current user channel key is not set up")
            ),
            active = false,
            ordering = MomentsForChannel.Ordering.DESC
        )

        momentsSource = momentsSourceFactory.create(request)
    }

    override fun onAttached() {
        // combineLatest emits only after both the data holder and the pager have emitted once,
        // then again on each change of either, pairing the latest list with the latest pager
        // state.
        val dataHolderAndDataPagerObservable = Observable
            .combineLatest(
                momentsSource.dataHolder.observe(),
                momentsSource.dataPager.observe(),
                { moments, state -> moments to state }
            )

        launch(dataHolderAndDataPagerObservable, onNext = { (moments, state) ->
            view?.showContent(contentBuilder.create(moments, state))
        }, onError = {})

        // Progress is tied to the Refreshing state alone; every other pager state hides it.
        launch(momentsSource.dataPager.observe(), onNext = { dataPagerState ->
            when (dataPagerState) {
                DataPagerState.Refreshing -> {
                    view?.showProgress()
                }
                else -> {
                    view?.hideProgress()
                }
            }
        })

        // Only the first stored value is checked: an absent value or an empty list triggers a
        // refresh, while a cached list of, for example, three moments is shown as is with no
        // network call.
        val initialContentIfNotExistsObservable = momentsSource.dataHolder
            .observeOptional()
            .take(1)
            .filter { momentsOptional ->
                when {
                    momentsOptional.isNone -> true
                    else -> momentsOptional.getOrNull()?.isEmpty() == true
                }
            }
            .switchMapCompletable {
                momentsSource.dataPager.refresh()
            }

        launch(initialContentIfNotExistsObservable)
    }

    override fun onRefresh() {
        launch(momentsSource.dataPager.refresh())
    }

    override fun onLoadNextPage() {
        launch(momentsSource.dataPager.loadNextPage())
    }

    /**
     * Each click opens a separate single-moment source and keeps watching it after the view is
     * asked to show that moment.
     */
    override fun onMomentClick(momentId: String) {
        val request = MomentsSourceFactoryRequest.SingleMoment(momentId)
        val moment = momentsSourceFactory.create(request)
        // distinctUntilChanged stops repeated identical emissions from committing the same delete
        // again; once the single moment becomes null or empty, it is removed from the list here as
        // well.
        launch(moment.dataHolder.observe().distinctUntilChanged(), onNext = { moments ->
            if (moments.isNullOrEmpty()) {
                momentsSource.dataHolder.commit(MomentsDataChanged.Delete(momentId))
            }
        })
        view?.showSingleMoment(request)
    }

    override fun onMomentOptionsClick(momentItem: MomentItem) {
        val commands = commandBuilder.buildOptionsCommands(momentItem)
        view?.showOptionsCommands(commands)
    }

    override fun onLikesClick(momentId: String) {
        view?.showLikesScreen(momentId)
    }

    override fun onViewsClick(momentId: String) {
        view?.showViewsScreen(momentId)
    }

    /**
     * Each handler receives the command as a Single typed to its contract; a contract type not
     * matched here is ignored.
     */
    override fun onOptionsCommand(command: Command<out PersonalMomentCommandContract>) {
        when (val contract = command.contract) {

            is PersonalMomentCommandContract.DeleteMoment -> {
                handleDeleteMomentCommand(command.asSingle(contract))
            }

            is PersonalMomentCommandContract.SaveMomentOnDevice -> {
                handleSaveMomentOnDeviceCommand(command.asSingle(contract))
            }
        }
    }

    override fun onOpenAppSettingsClicked() {
        view?.openAppSettings()
    }

    /**
     * The flag is false on API 29 (Q) and newer, so saving runs directly; on older versions,
     * WRITE_EXTERNAL_STORAGE is requested first.
     */
    private fun handleSaveMomentOnDeviceCommand(saveMomentOnDeviceSingle: Single<PersonalMomentCommandContract.SaveMomentOnDevice>) {
        val requestAllowed = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                false
            }
            else -> {
                true
            }
        }

        when (requestAllowed) {
            false -> {
                saveToDeviceWithoutPermissionRequest(saveMomentOnDeviceSingle)
            }
            true -> {
                saveToDeviceWithPermissionRequest(saveMomentOnDeviceSingle)
            }
        }.let { }
    }

    private fun saveToDeviceWithPermissionRequest(saveMomentOnDeviceSingle: Single<PersonalMomentCommandContract.SaveMomentOnDevice>) {
        val requestPermissionsAndSaveSingle =
            Single
                .defer {
                    // Deferred so that the permission prompt appears only when the chain is
                    // subscribed; an empty permission result is turned into false.
                    permissionRequestManager
                        .requestPermissions(permissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        .toSingle(false)
                }
                .flatMap { granted ->
                    if (granted) {
                        // The save result is mapped to true only after saving succeeds; a refusal
                        // yields false, which skips both saving and the success message.
                        saveMomentOnDeviceSingle.map { true }
                    } else {
                        Single.just(false)
                    }
                }

        launch(requestPermissionsAndSaveSingle,
            onSubscribe = {
                launchOnMainThread {
                    view?.dismissOptionsCommands()
                }
            },
            onSuccess = { isMediaSaved ->
                when {
                    isMediaSaved -> {
                        launchOnMainThread {
                            view?.showMediaSavedMessage()
                        }
                    }
                }
            },
            onError = { error ->
                when (error) {
                    is PermissionNotGranted -> handlePermissionError(error)
                    else -> handleError(error)
                }
            }
        )
    }

    private fun saveToDeviceWithoutPermissionRequest(
        saveMomentOnDeviceSingle: Single<PersonalMomentCommandContract.SaveMomentOnDevice>
    ) {
        // Wrapping in defer means the save Single is subscribed only when launch subscribes.
        val dummySingle = Single.defer { saveMomentOnDeviceSingle }

        launch(dummySingle,
            onSubscribe = {
                launchOnMainThread {
                    view?.dismissOptionsCommands()
                }
            },
            onSuccess = {
                launchOnMainThread {
                    view?.showMediaSavedMessage()
                }
            },
            onError = { error ->
                handleError(error)
            }
        )
    }

    /**
     * Only a successful delete removes the moment from the shared source; on failure the list
     * stays unchanged and an error is shown.
     */
    private fun handleDeleteMomentCommand(deleteMomentSingle: Single<PersonalMomentCommandContract.DeleteMoment>) {
        launch(deleteMomentSingle,
            onSubscribe = {
                launchOnMainThread {
                    view?.dismissOptionsCommands()
                }
            },
            onSuccess = { contract ->
                momentsSource.dataHolder.commit(MomentsDataChanged.Delete(contract.momentId))
            },
            onError = ::handleError
        )
    }

    /**
     * A NoConnectionException gets its own message; any other error falls back to the general
     * error.
     */
    private fun handleError(error: Throwable) {
        when (error) {
            is GartatroException.NoConnectionException -> {
                launchOnMainThread {
                    view?.showNoConnectionError()
                }
            }

            else -> {
                launchOnMainThread {
                    view?.showGeneralError()
                }
            }
        }
    }

    private fun handlePermissionError(error: PermissionNotGranted) {
        when (error.permissionRequestResult) {
            // Only a permanent denial offers the settings popup; a plain denial ends silently with
            // no message.
            PermissionRequestResult.DENIED_NEVER_AGAIN -> {
                view?.showGrantPermissionsInSettingsPopup()
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Shared key that ties the assisted constructor parameter to the matching Factory
         * parameter.
         */
        private const val PERMISSION_MANAGER_PARAM = "PERMISSION_MANAGER_PARAM"
    }

    /**
     * Dagger builds the implementation, so callers supply only the permission manager and receive
     * a fully injected presenter.
     */
    @AssistedFactory
    interface Factory : PersonalExpiredMomentsPresenterFactory {
        override fun create(
            @Assisted(PERMISSION_MANAGER_PARAM)
            permissionRequestManager: PermissionRequestManager
        ): PersonalExpiredMomentsPresenterImpl
    }
}
