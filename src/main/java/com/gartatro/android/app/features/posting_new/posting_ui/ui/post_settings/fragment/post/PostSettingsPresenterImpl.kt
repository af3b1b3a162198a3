/*
 * Drives the post settings screen. On attach it subscribes to the interactor's settings stream,
 * pushes the sharing access, commenting and save-on-device values into the view, and calls
 * initViews after each emission. User toggles and who-can-share command results each read the
 * first current settings value, copy it with one field changed and write it back through the
 * interactor. Any later emission from the stream then refreshes the view. Subscriptions are
 * started with launch from RxContext.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post

import com.gartatro.android.app.features.posting_new.posting_service.model.PostSettings
import com.gartatro.android.app.features.posting_new.posting_service.model.PostSharingAccess
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands.WhoCanShareCommandContract
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands.WhoCanShareCommandsBuilder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.post_settings.fragment.PostSettingsInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.post_settings.fragment.PostSettingsPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.post_settings.fragment.PostSettingsView
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.get
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class PostSettingsPresenterImpl @Inject constructor(
    private val postSettingsInteractor: PostSettingsInteractor,
    private val whoCanShareCommandsBuilder: WhoCanShareCommandsBuilder,
    override val rxSchedulersProvider: SchedulersProvider
) : GenericPresenterImpl<PostSettingsView>(), PostSettingsPresenter, RxContext {

    /**
     * Gives RxContext the same CompositeDisposable the generic presenter already owns, not a
     * separate one.
     */
    override val rxDisposables: CompositeDisposable = this.disposables

    override fun attach(view: PostSettingsView) {
        super.attach(view)
        // Runs after super.attach, so the view?. calls in the handlers have a view to reach.
        retrieveData()
    }

    private fun retrieveData() {
        postSettingsInteractor.observePostSettingsChanges()
            .launch(onNext = { onPostSettings(it.getOrNull()); view?.initViews() })
    }

    private fun onPostSettings(settings: PostSettings?) {
        settings ?: return
        updateWhoCanShareView(settings.sharingAccess)
        setAllowCommenting(settings)
        setSaveOnDevice(settings)
    }

    private fun updateWhoCanShareView(sharingAccess: PostSharingAccess?) {
        // A null access hides the who-can-share row and returns. The trailing ?: Unit keeps the
        // early return typed as Unit when view is also null.
        val sharingAccess = sharingAccess ?: return view?.whoCanShareViewVisible(false) ?: Unit
        when (sharingAccess) {
            PostSharingAccess.EVERYONE -> view?.setCanShareEveryone()
            PostSharingAccess.MUTUAL_FOLLOWERS -> view?.setCanShareMutualFollowers()
            PostSharingAccess.NO_ONE -> view?.setCanShareNoOne()
        }
        // The row is made visible only after one of the three sharing states has been set on it.
        view?.whoCanShareViewVisible(true)
    }

    private fun setAllowCommenting(settings: PostSettings?) {
        // Comparing with false maps disableComments=false to true, and both true and null to
        // false, so missing data shows commenting as off.
        view?.setAllowCommenting(settings?.disableComments == false)
    }

    private fun setSaveOnDevice(settings: PostSettings?) {
        // A null flag defaults to false.
        view?.setSaveOnDevice(settings?.saveMediaToDevice ?: false)
    }

    override fun onWhoCanShareButtonClick() {
        view?.showWhoCanShareBottomSheet(
            whoCanShareCommandsBuilder.buildWhoCanShareCommands()
        )
    }

    override fun onAllowCommentingChanged(allowCommenting: Boolean) {
        changePostSettings {
            // The model stores the negated flag, so switching commenting on writes
            // disableComments=false.
            copy(disableComments = allowCommenting.not())
        }.launch()
    }


    override fun onSaveOnDeviceChanged(save: Boolean) {
        changePostSettings {
            copy(saveMediaToDevice = save)
        }.launch()
    }

    override fun onCommand(command: Command<out WhoCanShareCommandContract>) {
        // The command is run as a Single, and its result is handled once, on success.
        command
            .asSingle()
            .launch(onSuccess = { handleCommandResult(it) })
    }

    private fun handleCommandResult(commandContract: WhoCanShareCommandContract) {
        // The bottom sheet is dismissed before the new access value is written.
        view?.dismissBottomSheet()
        updatePostSettingsSharingAccess(
            postSharingAccess = when (commandContract) {
                WhoCanShareCommandContract.CanShareEveryone -> PostSharingAccess.EVERYONE
                WhoCanShareCommandContract.CanShareMutualFollowers -> PostSharingAccess.MUTUAL_FOLLOWERS
                WhoCanShareCommandContract.CanShareNoOne -> PostSharingAccess.NO_ONE
            }
        )
    }

    private fun updatePostSettingsSharingAccess(postSharingAccess: PostSharingAccess) {
        // Uses the same read-copy-write path as the commenting and save toggles.
        changePostSettings {
            copy(sharingAccess = postSharingAccess)
        }.launch()
    }

    // Applies changeBlock to the current settings and stores the result; does nothing when no settings exist yet
    private fun changePostSettings(changeBlock: PostSettings.() -> PostSettings): Completable =
        postSettingsInteractor.observePostSettingsChanges()
            .firstOrError()
            .flatMapCompletable { oldSettings: Optional<PostSettings> ->
                when (oldSettings) {
                    Optional.None -> Completable.complete()

                    is Optional.Some -> postSettingsInteractor.setPostSettings(oldSettings.get().changeBlock())
                }
            }

}
