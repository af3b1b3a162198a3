/*
 * Shows the signed-in user's recent active moments, newest first, and handles the list's refresh,
 * paging, navigation and per-moment option commands. A single moments source is built at
 * construction and shared by every handler. The content, progress and empty-refresh streams read
 * it, while delete commands and single-moment checks remove items from it locally. Once the view
 * is attached, content is rendered from the latest moments and pager state together, and the list
 * refreshes three seconds after any draft finishes publishing. Every stream is started through
 * RxContext's launch, so all subscriptions go into the presenter's own disposables container.
 */
package com.gartatro.android.app.features.storyhistory.personal.recent

import android.Manifest
import android.os.Build
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController
import com.gartatro.android.app.features.posting_new.posting_service.model.PostingDraftPublishingStage
import com.gartatro.android.app.features.story_player.story_player_source.MomentsDataChanged
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSource
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest.MomentsForChannel.Ordering.DESC
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandContract.DeleteMoment
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandContract.SaveMomentOnDevice
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentCommandsBuilder
import com.gartatro.android.app.features.storyhistory.personal.recent.contentbuilder.PersonalRecentMomentsContentBuilder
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
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * Only the permission manager is passed in per instance, through Factory; the other dependencies
 * come from the injection graph.
 */
class PersonalRecentMomentsPresenterImpl @AssistedInject constructor(
        @Assisted(PERMISSION_MANAGER_PARAM) private val permissionRequestManager: PermissionRequestManager,
        private val momentsSourceFactory: MomentsSourceFactory,
        private val commandBuilder: PersonalMomentCommandsBuilder,
        private val postingDraftController: PostingDraftController,
        private val contentBuilder: PersonalRecentMomentsContentBuilder,
        userInfoSharedPreferences: UserInfoSharedPreferences,
        schedulersProvider: SchedulersProvider
) : GenericPresenterImpl<PersonalRecentMomentsView>(),
        PersonalRecentMomentsPresenter,
        RxContext {

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider

    /**
     * Reuses the presenter's disposables container, so streams started with launch are cleared
     * together with the presenter's other subscriptions.
     */
    override val rxDisposables: CompositeDisposable = disposables

    private val momentsSource: MomentsSource

    private var singleMomentSource: MomentsSource? = null

    init {
        // Construction throws IllegalStateException through error() when no user key is stored, so
        // the presenter can be created only after the current user is known.
        val request = MomentsSourceFactoryRequest.MomentsForChannel(
                channelKey = UserChannelKey(
                        userInfoSharedPreferences.userKey
                                ?: error("Current user channel key is not set up")
                ),
                active = true,
                ordering = DESC
        )

        // Created once per presenter; every later refresh, page load and local delete acts on this
        // same instance.
        momentsSource = momentsSourceFactory.create(request)
    }

    override fun onAttached() {
        // combineLatest emits nothing until both the moments and the pager state have emitted
        // once. After that, a change in either one rebuilds the whole content model. The onError
        // handler is empty, so a failure here ends rendering without telling the user.
        launch(
                Observable.combineLatest(
                        momentsSource.dataHolder.observe(),
                        momentsSource.dataPager.observe(),
                        { moments, state -> Pair(moments, state) }
                ),
                onEach = { (recentMoments, dataPagerState) ->
                    view?.showContent(contentBuilder.create(recentMoments, dataPagerState))
                },
                onError = {}
        )

        // Subscribes to the pager state a second time so that progress follows it on its own: only
        // Refreshing shows the indicator, and every other state, including paging, hides it.
        launch(
                momentsSource
                        .dataPager
                        .observe(),
                onEach = { dataPagerState ->
                    if (dataPagerState == DataPagerState.Refreshing) {
                        view?.showProgress()
                    } else {
                        view?.hideProgress()
                    }
                }
        )

        // refresh contents if empty
        launch(
                completable = momentsSource.dataHolder
                        .observeOptional()
                        .take(1)
                        .filter { it.isNone || it.getOrNull()?.isEmpty() == true }
                        .switchMapCompletable { momentsSource.dataPager.refresh() }
        )

        // Each emitted draft list that holds at least one Completed or PartiallyCompleted draft
        // causes a refresh three seconds later. The same completed draft appearing in several
        // emissions therefore triggers several refreshes.
        launch(
                postingDraftController
                        .observeDrafts()
                        .filter { drafts ->
                            drafts.any {
                                // PartiallyCompleted counts too, because part of the content may
                                // already be published and should appear in the list.
                                it.stage is PostingDraftPublishingStage.Completed ||
                                        it.stage is PostingDraftPublishingStage.PartiallyCompleted
                            }
                        }
                        .delay(3, TimeUnit.SECONDS),
                onEach = { onRefresh() }
        )
    }

    /**
     * Starts a new refresh on every call; this presenter does not merge or cancel refreshes that
     * overlap.
     */
    override fun onRefresh() {
        launch(
                completable = momentsSource.dataPager.refresh()
        )
    }

    /**
     * The pager decides what a next page is and whether one exists; this method only subscribes to
     * its result.
     */
    override fun onLoadNextPage() {
        launch(
                completable = momentsSource.dataPager.loadNextPage()
        )
    }

    override fun onCreateStoryClick() {
        view?.showCreateStoryScreen()
    }

    /**
     * A separate single-moment source is used to detect that this moment has disappeared, for
     * example after it is deleted while open. A null or empty result then commits a Delete to the
     * main list.
     */
    override fun onMomentClick(momentId: String) {
        val request = MomentsSourceFactoryRequest.SingleMoment(momentId = momentId)
        // Every click creates a new source and another subscription, and each one stays alive
        // until the presenter's disposables are cleared.
        val momentSource = momentsSourceFactory.create(request)

        launch(
                momentSource
                        .dataHolder
                        .observe()
                        .distinctUntilChanged(),
                onEach = {
                    if (it.isNullOrEmpty()) {
                        momentsSource.dataHolder.commit(MomentsDataChanged.Delete(momentId))
                    }
                }
        )

        // The view receives the request, not the source created above.
        view?.showSingleMoment(request)
    }

    override fun onMomentOptionsClick(momentItem: MomentItem) {
        view?.showOptionsCommands(commandBuilder.buildOptionsCommands(momentItem))
    }

    override fun onLikesClick(momentId: String) {
        view?.showLikesScreen(momentId)
    }

    override fun onViewsClick(momentId: String) {
        view?.showViewsScreen(momentId)
    }

    /**
     * Contracts other than DeleteMoment and SaveMomentOnDevice are ignored, since the when has no
     * else branch. asSingle(contract) runs the command and gives back a Single typed to that
     * contract.
     */
    override fun onOptionsCommand(command: Command<out PersonalMomentCommandContract>) {
        when (val contract = command.contract) {
            is DeleteMoment -> {
                val deleteMomentSingle = command.asSingle(contract)
                handleDeleteMomentCommand(deleteMomentSingle)
            }
            is SaveMomentOnDevice -> {
                val saveMomentOnDeviceSingle = command.asSingle(contract)
                handleSaveMomentOnDeviceCommand(saveMomentOnDeviceSingle)
            }
        }
    }

    override fun onOpenAppSettingsClicked() {
        view?.openAppSettings()
    }

    private fun handleSaveMomentOnDeviceCommand(saveMomentOnDeviceSingle: Single<SaveMomentOnDevice>) {
        // Writing to shared storage needs the runtime permission only before Android 10
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveToDeviceWithPermissionRequest(saveMomentOnDeviceSingle)
        } else {
            saveToDeviceWithoutPermissionRequest(saveMomentOnDeviceSingle)
        }
    }

    private fun saveToDeviceWithPermissionRequest(saveMomentOnDeviceSingle: Single<SaveMomentOnDevice>) {
        // defer delays the permission prompt until subscription inside launch. toSingle(false)
        // treats an empty permission result as not granted, so the save is skipped and no message
        // is shown.
        val mediaSavedSingle = Single.defer {
            permissionRequestManager
                    .requestPermissions(permissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    .toSingle(false)
        }.flatMap { permissionsAreGranted ->
            if (permissionsAreGranted) {
                saveMomentOnDeviceSingle.map { true }
            } else {
                Single.just(false)
            }
        }

        // The options sheet is dismissed in doOnDispose, so it closes however the save ends. The
        // saved message appears only when the permission was granted and the save succeeded.
        launch(
                single = mediaSavedSingle,
                doOnDispose = {
                    launchOnMainThread { view?.dismissOptionsCommands() }
                },
                onEach = { isMediaSaved ->
                    if (isMediaSaved) {
                        launchOnMainThread { view?.showMediaSavedMessage() }
                    }
                },
                onError = { error ->
                    if (error is PermissionNotGranted) {
                        handlePermissionError(error = error)
                    } else {
                        handleError(throwable = error)
                    }
                }
        )
    }

    private fun saveToDeviceWithoutPermissionRequest(saveMomentOnDeviceSingle: Single<SaveMomentOnDevice>) {
        // No permission step is needed on this path, so any successful emission counts as saved.
        val mediaSavedSingle = Single.defer { saveMomentOnDeviceSingle }

        launch(
                single = mediaSavedSingle,
                doOnDispose = {
                    launchOnMainThread { view?.dismissOptionsCommands() }
                },
                onEach = {
                    launchOnMainThread { view?.showMediaSavedMessage() }
                },
                onError = ::handleError
        )
    }

    /**
     * A successful delete removes the moment from the main source at once through commit, so the
     * list updates without another network refresh.
     */
    private fun handleDeleteMomentCommand(deleteMomentSingle: Single<DeleteMoment>) {
        launch(
                single = deleteMomentSingle,
                doOnDispose = {
                    launchOnMainThread { view?.dismissOptionsCommands() }
                },
                onEach = {
                    momentsSource.dataHolder.commit(MomentsDataChanged.Delete(it.momentId))
                },
                onError = ::handleError
        )
    }

    private fun handleError(throwable: Throwable) {
        // Only GartatroException.NoConnectionException gets its own message; every other throwable
        // shows the general error.
        if (throwable is GartatroException.NoConnectionException) {
            launchOnMainThread { view?.showNoConnectionError() }
        } else {
            launchOnMainThread { view?.showGeneralError() }
        }
    }

    private fun handlePermissionError(error: PermissionNotGranted) {
        // Only DENIED_NEVER_AGAIN leads to a prompt, because the system will no longer ask and the
        // user must grant the permission in settings. Other results are silently ignored.
        when (error.permissionRequestResult) {
            PermissionRequestResult.DENIED_NEVER_AGAIN -> {
                view?.showGrantPermissionsInSettingsPopup()
            }
            else -> Unit
        }
    }

    /**
     * Dagger generates this factory; callers supply only the permission manager, matched to the
     * constructor by the shared assisted identifier.
     */
    @AssistedFactory
    interface Factory : PersonalRecentMomentsPresenterFactory {
        override fun create(
                @Assisted(PERMISSION_MANAGER_PARAM) permissionRequestManager: PermissionRequestManager
        ): PersonalRecentMomentsPresenterImpl
    }

    companion object {
        private const val PERMISSION_MANAGER_PARAM = "PERMISSION_MANAGER_PARAM"
    }
}
