/*
 * Shows the info and options for a moment the user owns inside a story player. On attach it
 * subscribes to the interactor's current-moment stream for the assisted storyId. It caches the
 * latest moment in a field that the click handlers read, and posts each present moment to the view
 * on the main thread. Option commands from the commands builder go to a delete flow or a save
 * flow. Each flow dismisses the options dialog, reports success or maps errors to view messages,
 * and resumes playback when it ends. Saving asks for write-storage permission only below Android
 * Q.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment

import android.Manifest
import android.os.Build

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractor
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandContract.DeleteMoment
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandContract.SaveMomentOnDevice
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

class PersonalMomentPresenterImpl @AssistedInject constructor(
    @Assisted private val storyId: String,
    @Assisted private val permissionRequestManager: PermissionRequestManager,
    private val storyPlayerUiInteractor: StoryPlayerUiInteractor,
    private val commandsBuilder: PersonalMomentCommandsBuilder,
    schedulersProvider: SchedulersProvider
) : GenericPresenterImpl<PersonalMomentView>(),
    PersonalMomentPresenter,
    RxContext {

    /**
     * Latest value from observeCurrentMoment. It is null until the first emission or after an
     * empty optional, and while null the click handlers that read it do nothing.
     */
    private var currentMoment: MomentItem? = null

    /**
     * The launch helpers from RxContext register their subscriptions in the base presenter's
     * disposables.
     */
    override val rxDisposables: CompositeDisposable = disposables
    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider

    override fun onAttached() {
        // The cache is set on the emitting thread, while the view update is posted to the main
        // thread. An empty optional clears the cache but leaves the last shown info on screen.
        launch(storyPlayerUiInteractor.observeCurrentMoment(storyId)
            .doOnNext { currentMomentOptional -> currentMoment = currentMomentOptional.getOrNull() }
            .doOnNext { currentMomentOptional ->
                launchOnMainThread {
                    if (currentMomentOptional.isSome) view?.showMomentInfo(currentMomentOptional.get())
                }
            })
    }

    override fun onLikesClicked() {
        forCurrentMoment { currentMoment ->
            if (currentMoment.momentAdditionalData.likeCount > 0) {
                view?.openLikesList(currentMoment.momentId)
            }
        }
    }

    override fun onViewsClicked() {
        forCurrentMoment { currentMoment ->
            if (currentMoment.momentAdditionalData.viewCount > 0) {
                view?.openViewsList(currentMoment.momentId)
            }
        }
    }

    override fun onOptionsButtonClicked() {
        currentMoment?.let { currentMoment ->
            view?.pauseMoment()
            view?.showOptionsCommands(commandsBuilder.buildOptionsCommands(currentMoment))
        }
    }

    override fun onOptionsDialogCancelled() {
        view?.resumeMoment()
    }

    override fun onOptionsCommand(command: Command<out PersonalMomentCommandContract>) {
        // A contract that matches neither branch is not handled.
        when (val contract = command.contract) {
            is DeleteMoment -> {
                handleDeleteMomentCommand(command.asSingle(contract))
            }
            is SaveMomentOnDevice -> {
                handleSaveMomentOnDeviceCommand(command.asSingle(contract))
            }
        }
    }

    private fun handleSaveMomentOnDeviceCommand(saveMomentOnDeviceSingle: Single<SaveMomentOnDevice>) {
        // From Android Q (API 29) the save runs without requesting WRITE_EXTERNAL_STORAGE; older
        // versions request it first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveToDeviceWithoutPermissionRequest(saveMomentOnDeviceSingle)
        } else {
            saveToDeviceWithPermissionRequest(saveMomentOnDeviceSingle)
        }
    }

    private fun saveToDeviceWithPermissionRequest(saveMomentOnDeviceSingle: Single<SaveMomentOnDevice>) {
        // defer postpones the permission request until launch subscribes. An empty result from the
        // request counts as not granted.
        launch(Single.defer {
            permissionRequestManager.requestPermissions(
                permissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ).toSingle(false)
        }.flatMap { isGranted ->
            if (isGranted) {
                // The save result is mapped to true, so onCompleted shows the saved message only
                // when permission was granted and the save emitted.
                saveMomentOnDeviceSingle.map { true }
            } else {
                Single.just(false)
            }
        }, onError = {
            if (it is PermissionNotGranted) {
                handlePermissionError(it)
            } else {
                handleError(it)
            }
        }, onBeforeExecuted = {
            launchOnMainThread {
                view?.dismissOptionsCommands()
            }
        }, onCompleted = { isSaved ->
            if (isSaved) {
                launchOnMainThread {
                    view?.showMediaSavedMessage()
                }
            }
        }, onTerminated = {
            launchOnMainThread {
                view?.resumeMoment()
            }
        })
    }

    private fun saveToDeviceWithoutPermissionRequest(saveMomentOnDeviceSingle: Single<SaveMomentOnDevice>) {
        // No permission step here, so every completed save shows the saved message.
        launch(Single.defer { saveMomentOnDeviceSingle },
            onError = { handleError(it) },
            onBeforeExecuted = {
                launchOnMainThread {
                    view?.dismissOptionsCommands()
                }
            }, onCompleted = {
                launchOnMainThread {
                    view?.showMediaSavedMessage()
                }
            }, onTerminated = {
                launchOnMainThread {
                    view?.resumeMoment()
                }
            })
    }

    private fun handleDeleteMomentCommand(deleteMomentSingle: Single<DeleteMoment>) {
        launch(deleteMomentSingle,
            onError = this::handleError,
            onBeforeExecuted = {
                launchOnMainThread {
                    view?.dismissOptionsCommands()
                }
            }, onCompleted = {
                storyPlayerUiInteractor.onMomentDeleted(it.momentId)
            }, onTerminated = {
                launchOnMainThread {
                    view?.resumeMoment()
                }
            })
    }

    private fun handlePermissionError(error: PermissionNotGranted) {
        when (error.permissionRequestResult) {
            // Only the never-ask-again result prompts the user to grant the permission in
            // settings. Any other denial shows nothing.
            PermissionRequestResult.DENIED_NEVER_AGAIN -> {
                view?.showGrantPermissionsInSettingsPopup()
            }
            else -> {
            }
        }
    }

    override fun onOpenAppSettingsClicked() {
        view?.openAppSettings()
    }

    override fun onAddToStoryClicked() {
        view?.openStoryPosting()
        // Story posting opens before the player closes; the label handler below does the same.
        view?.closeStoryPlayer()
    }

    override fun onAddToStoryLabelClicked() {
        view?.openStoryPosting()
        view?.closeStoryPlayer()
    }

    override fun onLocationClicked() {
        forCurrentMoment { currentMoment ->
            currentMoment.momentAdditionalData.location?.coordinates?.let {
                view?.openMap(it)
            }
        }
    }

    /**
     * Runs block only when a moment is cached and returns its result, or returns null otherwise.
     */
    private fun <T : Any> forCurrentMoment(block: (MomentItem) -> T?): T? {
        return currentMoment?.let(block)
    }

    private fun handleError(error: Throwable) {
        // A NoConnectionException gets its own message; any other error shows the general one.
        if (error is GartatroException.NoConnectionException) {
            launchOnMainThread { view?.showNoConnectionError() }
        } else {
            launchOnMainThread { view?.showGeneralError() }
        }
    }

    /**
     * Dagger generates this factory. storyId and permissionRequestManager are passed at creation,
     * and the other constructor parameters are injected.
     */
    @AssistedFactory
    interface Factory : PersonalPresenterFactory {
        override fun create(
            storyId: String,
            permissionRequestManager: PermissionRequestManager
        ): PersonalMomentPresenterImpl
    }
}
