/*
 * Turns posting view events into interactor calls, screen changes and analytics events. onCreate
 * attaches the view and asks it to check permissions. When permissions are granted, the session is
 * reset (unless the flow is restored), then started, then bound to the target channel, in that
 * order, before the record screen is shown. Close actions run cleanAndCancel through
 * RxContext.launch and then either exit or start a new session. The isRestored flag set in
 * onCreate is read again by the permission path.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui

import com.gartatro.android.analytics.events.UserActionEvents
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_ui.impl.analytics.PostingAnalyticsManager
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Completable

internal class PostingPresenterImpl @AssistedInject constructor(
    @Assisted private val postToChannel: ChannelKey?,
    @Assisted private val defaultPostRoleType: PostRoleType,
    private val interactor: PostingFlowInteractor,
    schedulersProvider: SchedulersProvider,
    private val postingAnalyticsManager: PostingAnalyticsManager
) : GenericPresenterImpl<PostingView>(), PostingPresenter, RxContext {

    override val rxSchedulersProvider = schedulersProvider
    /**
     * RxContext uses the presenter's own disposables container, so subscriptions started by launch
     * are held alongside the presenter's other ones.
     */
    override val rxDisposables = this.disposables

    /**
     * Set only in onCreate and read later in onPermissionsGranted, so it keeps its default of
     * false until onCreate runs.
     */
    private var isRestored = false

    override fun onCreate(view: PostingView, isRestored: Boolean) {
        attach(view)
        view.checkPostingPermissions()
        this.isRestored = isRestored
        // Only a fresh flow reports the start of the posting process. A restored flow skips this
        // event.
        if(!isRestored) {
            postingAnalyticsManager.trackStartPostingProcess()
        }
    }

    override fun onPostRecordingComplete() {
        view?.showPostMediaPreviewFromRecorderScreen()
    }

    override fun onPostSelectFromGalleryComplete() {
        view?.showPostMediaPreviewFromGalleryScreen()
    }

    override fun onStoryMediaSelectionComplete() {
        view?.showStoryMediaPreviewScreen()
    }

    /**
     * Exit and stop tracking sit in launch's finally callback rather than in onComplete, unlike
     * the other chains in this class.
     */
    override fun onCloseRequested(postRoleType: PostRoleType) {
        interactor
            .cleanAndCancel()
            .launch(finally = {
                view?.exit()

                val postingType = when (postRoleType) {
                    // Only STORY maps to a story event. Every other role type is tracked as POST.
                    PostRoleType.STORY -> UserActionEvents.PostingType.STORY
                    else -> UserActionEvents.PostingType.POST
                }
                postingAnalyticsManager.trackStopPostingProcess(postingType)
            })
    }


    override fun onRequiredPermissionsGranted() {
        onPermissionsGranted()
    }

    override fun onRequiredPermissionsDenied() {
        view?.showPostingPermissionsScreen()
    }

    override fun onPostMediaPreviewComplete() {
        view?.showPostPreviewScreen()
    }
    override fun onStoryMediaPreviewComplete() {
        view?.showStoryPreviewScreen()
    }

    /**
     * Always tracked as POST, whatever defaultPostRoleType was given at creation. The view exits
     * afterwards.
     */
    override fun onPostingStarted() {
        postingAnalyticsManager.trackStopPostingProcess(UserActionEvents.PostingType.POST)
        view?.exit()
    }

    override fun onStoryPublishingStarted() {
        postingAnalyticsManager.trackStopPostingProcess(UserActionEvents.PostingType.STORY)
        view?.exit()
    }

    override fun onAddNewItemRequested() {
        view?.showAddNewItemPostRecordScreen()
    }

    override fun onPostPreviewBackClicked() {
        view?.returnToPrevious()
    }

    override fun onStoryPreviewBackClicked() {
        view?.returnToPrevious()
    }

    /**
     * The two launches are nested, so the new session starts only after cleanAndCancel completes.
     * The record screen is shown only from the inner onComplete, with the role passed here rather
     * than the default.
     */
    override fun onCloseFromMediaPreviewRequested(postRoleType: PostRoleType) {
        interactor
            .cleanAndCancel()
            .launch(onComplete = {
                interactor
                    .startPostingSession()
                    .launch(onComplete = {
                        view?.showRecordScreen(postRoleType)
                    })
            })
    }

    /**
     * Each step is wrapped in defer, so no interactor method is called until the previous
     * Completable completes. Without defer, startPostingSession and setPostToChannel would be
     * invoked while the chain is being built. Restored example: the chain becomes start session,
     * then set channel, and no screen is shown at the end.
     */
    private fun onPermissionsGranted() {

        Completable.defer {
            if (isRestored) {
                //don't reset session state if it's restored, but setup other things
                Completable.complete()
            } else {
                interactor.resetSessionState()
            }
        }
            .andThen(Completable.defer { interactor.startPostingSession() })
            .andThen(Completable.defer {
                // postToChannel is a val, so this null check smart-casts it. When it is null, the
                // step completes without touching the interactor.
                if (postToChannel != null) {
                    interactor.setPostToChannel(postToChannel)
                } else {
                    Completable.complete()
                }
            })
            .launch(onComplete = {
                if (!isRestored) {
                    // A restored flow gets no navigation here. Only a fresh flow opens the record
                    // screen with defaultPostRoleType.
                    view?.showRecordScreen(defaultPostRoleType)
                }
            })
    }


    /**
     * Dagger assisted factory: callers pass the channel and the role type, and Dagger injects the
     * remaining constructor arguments. The return type is narrowed to PostingPresenterImpl.
     */
    @AssistedFactory
    internal interface Factory : PostingPresenterFactory {
        override fun create(
            postToChannel: ChannelKey?,
            defaultPostRoleType: PostRoleType
        ): PostingPresenterImpl
    }

}
