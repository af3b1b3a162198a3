/*
 * Drives the info panel for a user's own moment inside a group story. On attach it subscribes to
 * the interactor's current-moment stream for storyId, caches the latest moment in currentMoment
 * and pushes it to the view. Each click handler reads that cache and does nothing while it is
 * empty. The options flow pauses playback, shows commands, then runs delete or save-to-device;
 * each reports its result or error through the view on the main thread and ties resuming playback
 * to disposal. Saving asks for the storage write permission only below Android 10.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment_in_group

import android.Manifest
import android.os.Build

import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractor
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.get
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.generic.isSome
import com.gartatro.android.common.permissions.PermissionNotGranted
import com.gartatro.android.common.permissions.PermissionRequestManager
import com.gartatro.android.common.permissions.PermissionRequestResult
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class PersonalMomentInGroupPresenterImpl @AssistedInject constructor(
    @Assisted private val storyId: String,
    @Assisted private val permissionRequestManager: PermissionRequestManager,
    private val storyPlayerUiInteractor: StoryPlayerUiInteractor,
    private val commandsBuilder: PersonalMomentInGroupCommandsBuilder,
    schedulersProvider: SchedulersProvider
) : GenericPresenterImpl<PersonalMomentInGroupView>(), PersonalMomentInGroupPresenter, RxContext {

    /**
     * Stays null until the first emission and becomes null again whenever the stream emits an
     * empty optional, so clicks in that state are ignored.
     */
    private var currentMoment: MomentItem? = null

    /**
     * Exposes the base presenter's disposables as the RxContext container.
     */
    override val rxDisposables: CompositeDisposable = disposables

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider

    override fun onAttached() {
        // The cache is written on the stream's thread before the main-thread hop, so an empty
        // optional clears currentMoment but leaves the last shown info on screen.
        storyPlayerUiInteractor.observeCurrentMoment(storyId = storyId)
            .doOnNext { currentMomentOptional -> currentMoment = currentMomentOptional.getOrNull() }
            .doOnNext { currentMomentOptional ->
                launchOnMainThread {
                    if (currentMomentOptional.isSome) view?.showMomentInfo(currentMomentOptional.get())
                }
            }
            .launch()
    }

    /**
     * Avatar and name clicks open the same group profile; nothing happens when the moment has no
     * group info or group key.
     */
    override fun onGroupAvatarClicked() {
        forCurrentGroupKey { groupKey -> view?.openGroupProfile(groupKey) }
    }

    override fun onGroupNameClicked() {
        forCurrentGroupKey { groupKey -> view?.openGroupProfile(groupKey) }
    }

    override fun onLikesClicked() {
        forCurrentMoment { momentItem ->
            if (momentItem.momentAdditionalData.likeCount > 0)
                // A moment with likeCount 0 ignores the click, and unlike the views list, playback
                // is not paused first.
                view?.openLikesList(momentItem.momentId)
        }
    }

    override fun onViewsClicked() {
        forCurrentMoment { momentItem ->
            if (momentItem.momentAdditionalData.viewCount > 0) {
                // Playback is paused here, but nothing in this presenter resumes it after the
                // views list.
                view?.pauseMoment()
                view?.openViewsList(momentItem.momentId)
            }
        }
    }

    override fun onOptionsButtonClicked() {
        // Pausing before the dialog pairs with onOptionsDialogCancelled or a command's
        // doOnDispose, which resume playback.
        currentMoment?.let { moment ->
            view?.pauseMoment()
            view?.showOptionsCommands(commands = commandsBuilder.buildOptionsCommands(moment))
        }
    }

    override fun onOptionsDialogCancelled() {
        view?.resumeMoment()
    }

    override fun onOptionsCommand(command: Command<out PersonalMomentCommandContract>) {
        // Binding the contract lets asSingle return a Single typed to that specific contract; any
        // other contract type falls through with no action.
        when (val contract = command.contract) {
            is PersonalMomentCommandContract.DeleteMoment -> {
                handleDeleteMomentCommand(command.asSingle(contract))
            }
            is PersonalMomentCommandContract.SaveMomentOnDevice -> {
                handleSaveMomentOnDeviceCommand(command.asSingle(contract))
            }
        }
    }

    private fun handleSaveMomentOnDeviceCommand(saveMomentOnDeviceSingle: Single<PersonalMomentCommandContract.SaveMomentOnDevice>) {
        // Devices at API 29 or higher skip the runtime request.
        val isAndroid10OrHigher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        when (isAndroid10OrHigher) {
            true -> saveToDeviceWithoutPermissionRequest(saveMomentOnDeviceSingle) // Android 10+ doesn't need permission for saving files
            false -> saveToDeviceWithPermissionRequest(saveMomentOnDeviceSingle)
        }
    }

    private fun saveToDeviceWithPermissionRequest(saveMomentOnDeviceSingle: Single<PersonalMomentCommandContract.SaveMomentOnDevice>) {
        // Deferring means the permission prompt only starts when launch subscribes;
        // toSingle(false) turns an empty permission result into false.
        Single.defer {
            permissionRequestManager.requestPermissions(
                permissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            )
                .toSingle(false)
        }
            .flatMap { isGranted ->
                if (isGranted) saveMomentOnDeviceSingle.map { true }
                else Single.just(false)
            }
            .launch(
                doOnSubscribe = { launchOnMainThread { view?.dismissOptionsCommands() } },
                doOnSuccess = { isSaved -> if (isSaved) launchOnMainThread { view?.showMediaSavedMessage() } },
                doOnError = { throwable ->
                    when (throwable) {
                        is PermissionNotGranted -> handlePermissionError(throwable)
                        else -> handleError(throwable)
                    }
                },
                doOnDispose = { launchOnMainThread { view?.resumeMoment() } }
            )
    }

    private fun saveToDeviceWithoutPermissionRequest(saveMomentOnDeviceSingle: Single<PersonalMomentCommandContract.SaveMomentOnDevice>) {
        // The success message is shown for any emitted contract, since no permission result has to
        // be checked on this path.
        Single.defer { saveMomentOnDeviceSingle }
            .launch(
                doOnSubscribe = { launchOnMainThread { view?.dismissOptionsCommands() } },
                doOnSuccess = { launchOnMainThread { view?.showMediaSavedMessage() } },
                doOnError = { throwable -> handleError(throwable) },
                doOnDispose = { launchOnMainThread { view?.resumeMoment() } }
            )
    }

    /**
     * On success only the interactor is told the momentId was deleted; no confirmation is shown to
     * the user.
     */
    private fun handleDeleteMomentCommand(deleteMomentSingle: Single<PersonalMomentCommandContract.DeleteMoment>) {
        deleteMomentSingle
            .launch(
                doOnSubscribe = { launchOnMainThread { view?.dismissOptionsCommands() } },
                doOnSuccess = { contract -> storyPlayerUiInteractor.onMomentDeleted(contract.momentId) },
                doOnError = ::handleError,
                doOnDispose = { launchOnMainThread { view?.resumeMoment() } }
            )
    }

    private fun handlePermissionError(error: PermissionNotGranted) {
        // Only a permanent denial leads to the settings popup; an ordinary denial ends silently.
        when (error.permissionRequestResult) {
            PermissionRequestResult.DENIED_NEVER_AGAIN -> view?.showGrantPermissionsInSettingsPopup()
            else -> Unit
        }
    }

    /**
     * Yields Unit even when no view is attached.
     */
    override fun onOpenAppSettingsClicked() = view?.openAppSettings() ?: Unit

    override fun onUserNameClicked() {
        forCurrentMoment { moment ->
            view?.openUserProfile(moment.momentAdditionalData.addedByUserInfo.userKey)
        }
    }

    override fun onLocationClicked() {
        // The map opens only when both location and its coordinates are present.
        forCurrentMoment { moment ->
            moment.momentAdditionalData.location?.coordinates?.let { location ->
                view?.openMap(location)
            }
        }
    }

    /**
     * A missing connection gets its own message; every other failure shows the general error.
     */
    private fun handleError(throwable: Throwable) {
        when (throwable) {
            is GartatroException.NoConnectionException -> launchOnMainThread {
                view?.showNoConnectionError()
            }
            else -> launchOnMainThread { view?.showGeneralError() }
        }
    }

    /**
     * Returns the block's result, or null when no moment is cached.
     */
    private fun <T> forCurrentMoment(block: (MomentItem) -> T): T? {
        return currentMoment?.let { moment -> block(moment) }
    }

    private fun <T> forCurrentGroupKey(block: (String) -> T): T? {
        return currentMoment
            ?.momentAdditionalData
            ?.momentGroupInfo
            ?.groupKey
            ?.let { groupKey -> block(groupKey) }
    }

    /**
     * Dagger generates this factory; storyId and permissionRequestManager come from each create
     * call, and the other constructor arguments come from the graph.
     */
    @AssistedFactory
    interface Factory : PersonalInGroupStoryPresenterFactory {
        override fun create(
            @Assisted storyId: String,
            @Assisted permissionRequestManager: PermissionRequestManager
        ): PersonalMomentInGroupPresenterImpl
    }
}
