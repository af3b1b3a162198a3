/*
 * Turns posting draft stage changes into start and stop posting analytics events, tracking at most
 * one post at a time. Draft lists from the controller are flattened and fed to
 * onDraftStateChanged, which records progress or a result into postInProgress under a lock. A
 * second stream combines postInProgress with the app's foreground flag and calls
 * onPostingStateChanged, which tracks an event and then updates or clears postInProgress.
 * startDraftsObserving must run before anything is tracked, and stopObserving clears
 * rxDisposables.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.analytics.events.UserActionEvents
import com.gartatro.android.app.features.posting_new.posting_service.data.AppStateMonitor
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController
import com.gartatro.android.app.features.posting_new.posting_service.model.PostDraftPublishingData
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_service.model.PostingDraftPublishingStage
import com.gartatro.android.common.generic.ObservableAny
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.get
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.generic.isNone
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class PostingAnalyticsManagerImpl @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val appStateMonitor: AppStateMonitor,
    private val postingDraftController: PostingDraftController,
    override val rxSchedulersProvider: SchedulersProvider,

    ) : PostingAnalyticsManager, RxContext {

    override val rxDisposables = CompositeDisposable()
    /**
     * Holds the single tracked post, or None: its id and role, its result once known, and the
     * foreground flag it was last handled with.
     */
    private var postInProgress = ObservableAny<Optional<PostingDataModel>>(Optional.None)

    override fun startDraftsObserving() {
        // Pairs are compared by a string key of foreground flag, post id, role and result, as in
        // "true|p1|STORY|null|". appStateIsInForeground is left out of the key, so the flag update
        // made inside onPostingStateChanged does not re-emit and call it again.
        Observable.combineLatest(
            postInProgress.observe(),
            appStateMonitor.observeIsAppInForeground()
        ) { postInProgressOptional, appIsForeground ->
            postInProgressOptional to appIsForeground
        }.distinctUntilChanged { (postInProgressOptional, appIsForeground) ->
            val pipPostingId = when (postInProgressOptional) {
                Optional.None -> "NONE"
                is Optional.Some -> "${postInProgressOptional.value.postId}|${postInProgressOptional.value.postingType}|${postInProgressOptional.value.postingResult}|"
            }
            "$appIsForeground|$pipPostingId"
        }.launch(onNext = {
            val (postInProgressOptional, appIsForeground) = it
            when (postInProgressOptional) {
                is Optional.Some -> onPostingStateChanged(postInProgressOptional.value, appIsForeground)
                // Nothing is tracked while no post is in progress.
                Optional.None -> Unit
            }
        })

        // Each emitted list is split into single drafts. distinctUntilChanged drops only a draft
        // equal to the one just before it, so repeated states are skipped when there is one draft
        // per list, but pass again when several drafts alternate.
        postingDraftController.observeDrafts()
            .flatMap {
                Observable.fromIterable(it)
            }
            .distinctUntilChanged()
            .launch(onNext = ::onDraftStateChanged)
    }

    /**
     * Completed and PartiallyCompleted both count as SUCCESS, and stages not listed here are
     * ignored.
     */
    private fun onDraftStateChanged(postDraftPublishingData: PostDraftPublishingData) {
        when (postDraftPublishingData.stage) {
            PostingDraftPublishingStage.Completed -> {
                onStopPostCreation(postDraftPublishingData.postId, postDraftPublishingData.postRoleType, UserActionEvents.PostingResult.SUCCESS)
            }
            PostingDraftPublishingStage.PartiallyCompleted -> {
                onStopPostCreation(postDraftPublishingData.postId, postDraftPublishingData.postRoleType, UserActionEvents.PostingResult.SUCCESS)
            }
            is PostingDraftPublishingStage.Error -> {
                // Make sure the post is tracked before its failure is recorded
                onPostCreationInProgress(postDraftPublishingData.postId, postDraftPublishingData.postRoleType)
                onStopPostCreation(postDraftPublishingData.postId, postDraftPublishingData.postRoleType, UserActionEvents.PostingResult.FAILED)
            }
            is PostingDraftPublishingStage.Cancelled -> {
                onStopPostCreation(postDraftPublishingData.postId, postDraftPublishingData.postRoleType, UserActionEvents.PostingResult.CANCELED)
            }
            is PostingDraftPublishingStage.InProgress -> {
                onPostCreationInProgress(postDraftPublishingData.postId, postDraftPublishingData.postRoleType)
            }
            else -> {
                // Ignore, not a relevant scenario for this
            }
        }
    }

    /**
     * Starts tracking only when no post is tracked, so a different post arriving while one is
     * tracked is ignored. The lock makes the check and the update one step with respect to
     * onStopPostCreation.
     */
    private fun onPostCreationInProgress(postId: String, postingType: PostRoleType) {
        synchronized(postInProgress) {
            if (postInProgress.value().isNone()) {
                postInProgress.update { Optional.Some(PostingDataModel(postId, postingType)) }
            } else {
                // A failed post reported as in progress again is being retried, so its result is cleared
                postInProgress.value().getOrNull()?.apply {
                    if (this.postId == postId && this.postingResult == UserActionEvents.PostingResult.FAILED) {
                        postInProgress.update { Optional.Some(this@apply.copy(postingResult = null)) }
                    }
                }
            }
        }
    }

    /**
     * Records a result only for the tracked post id. The new model drops the stored foreground
     * flag, which goes back to null.
     */
    private fun onStopPostCreation(postId: String, postingType: PostRoleType, postingResult: UserActionEvents.PostingResult) {
        synchronized(postInProgress) {
            postInProgress.value().getOrNull()?.apply {
                if (this.postId == postId) {
                    postInProgress.update { Optional.Some(PostingDataModel(postId, postingType, postingResult)) }
                }
            }
        }
    }

    /**
     * CompositeDisposable.clear disposes what it holds but stays usable, so observing can be
     * started again.
     */
    override fun stopObserving() {
        rxDisposables.clear()
    }

    /**
     * In the foreground, no result sends a start event and a result sends a stop event. In the
     * background, a stop event is sent if the post was last seen in the foreground or has a
     * result, and the result may then be null. Example: p1 pending in the foreground sends start
     * and stores true. Going to the background sends stop with a null result and stores false.
     * Coming back sends start again.
     */
    private fun onPostingStateChanged(postingModel: PostingDataModel, appStateIsForeground: Boolean) {
        if (appStateIsForeground) {
            if (postingModel.postingResult == null) {
                analyticsManager.track(
                    UserActionEvents.startPostingCreationEvent()
                )
            } else {
                // Only STORY maps to the story type, and every other role counts as a post.
                val postingType = when (postingModel.postingType) {
                    PostRoleType.STORY -> UserActionEvents.PostingType.STORY
                    else -> UserActionEvents.PostingType.POST
                }
                analyticsManager.track(
                    UserActionEvents.stopPostingCreationEvent(postingType, postingModel.postingResult)
                )
            }
        } else {
            if (postingModel.appStateIsInForeground == true || postingModel.postingResult != null) {
                val postingType = when (postingModel.postingType) {
                    PostRoleType.STORY -> UserActionEvents.PostingType.STORY
                    else -> UserActionEvents.PostingType.POST
                }
                analyticsManager.track(
                    UserActionEvents.stopPostingCreationEvent(postingType, postingModel.postingResult)
                )
            }
        }
        // A pending post keeps the current foreground flag for the next background check. SUCCESS
        // or CANCELED clears tracking so that a new post can start.
        when (postingModel.postingResult) {
            null -> {
                postInProgress.update {
                    if (postInProgress.value() is Optional.Some) {
                        Optional.Some(postInProgress.value().get().copy(appStateIsInForeground = appStateIsForeground))
                    } else {
                        Optional.Some(postingModel.copy(appStateIsInForeground = appStateIsForeground))
                    }
                }
            }
            UserActionEvents.PostingResult.SUCCESS -> {
                postInProgress.update {
                    Optional.None
                }
            }
            // Keeping it lets onPostCreationInProgress clear the result when the same post is
            // retried.
            UserActionEvents.PostingResult.FAILED -> {
                // The failed post stays tracked
            }
            UserActionEvents.PostingResult.CANCELED -> {
                postInProgress.update {
                    Optional.None
                }
            }
        }
    }

    /**
     * Compared by data class equality, and copy changes the result or the foreground flag while
     * keeping the other fields.
     */
    private data class PostingDataModel(
        val postId: String,
        val postingType: PostRoleType,
        val postingResult: UserActionEvents.PostingResult? = null,
        val appStateIsInForeground: Boolean? = null
    )
}
