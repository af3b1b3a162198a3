/*
 * Turns stored draft posts and their media into a stream of publishing stages, and forwards draft
 * actions to the repository and the publishing service. Reads go through observeDrafts, which maps
 * each database row with the private extension functions. The post's role picks a set of status
 * rules, and unfinished posts get a blended progress from their media. Writes either retry one
 * draft, mark one draft cancelled and delete it, or look up every draft and pass their ids to
 * deletePostsWithTemporaryFiles.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain

import com.gartatro.android.app.features.posting_new.posting_service.data.PostingServiceDbRepository
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaWithStatus
import com.gartatro.android.app.features.posting_new.posting_service.model.PostDraftPublishingData
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingError
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingStatus
import com.gartatro.android.app.features.posting_new.posting_service.model.PostReadinessType
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_service.model.PostWithMediasWithStatus
import com.gartatro.android.app.features.posting_new.posting_service.model.PostingDraftPublishingStage
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.math.max

internal class PostingDraftControllerImpl @Inject constructor(
        private val dbRepository: PostingServiceDbRepository,
        private val postPublishingService: PostPublishingService,
        private val mediaManagementService: MediaManagementService,
        schedulersProvider: SchedulersProvider
) : PostingDraftController, RxContext {

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider

    override val rxDisposables = CompositeDisposable()

    /**
     * Each subscription opens its own repository query filtered to DRAFT readiness.
     * distinctUntilChanged compares whole mapped lists with equals, so a database change that
     * leaves every mapped stage the same emits nothing.
     */
    override fun observeDrafts(): Observable<List<PostDraftPublishingData>> {
        return Observable
                .defer { dbRepository.observePostsWithMedias(listOf(PostReadinessType.DRAFT)) }
                .map { postsWithMediasWithStatus: List<PostWithMediasWithStatus> ->
                    postsWithMediasWithStatus.map { it.toPostDraftPublishingData() }
                }
                .distinctUntilChanged()
    }

    override fun retryPublishDraft(postId: String): Completable {
        return Completable.defer { postPublishingService.retryPublishingDraft(postId) }
    }

    /**
     * The CANCELLED status is written first, and the publishing service deletion starts only after
     * that write completes; if the write fails, the deletion never runs.
     */
    override fun deleteDraft(postId: String): Completable {
        return Completable.defer { dbRepository.setPostPublishingStatus(postId, PostPublishingStatus.CANCELLED) }
                .andThen(Completable.defer { postPublishingService.deletePost(postId) })
    }

    /**
     * Takes one snapshot of the drafts at subscription, so drafts saved afterwards are left alone.
     * Because the helper turns its errors into completion, only a failing lookup reaches the
     * caller.
     */
    override fun clearAllDrafts(): Completable {
        return Single
                .defer { dbRepository.requestPostsWithMediasByReadinessType(PostReadinessType.DRAFT) }
                .map { pendingPosts: List<PostWithMediasWithStatus> -> pendingPosts.map { it.postId } }
                .flatMapCompletable { postIdsToDelete ->
                    deletePostsWithTemporaryFiles(
                            postIdsToDelete,
                            dbRepository,
                            mediaManagementService
                    )
                }
    }

    private fun PostWithMediasWithStatus.toPostDraftPublishingData(): PostDraftPublishingData {
        return PostDraftPublishingData(postId, postRoleType, createPostingDraftPublishingStage())
    }

    /**
     * Branch order matters: CANCELLED wins over any error, and any error other than UNKNOWN wins
     * over PUBLISHED. Only stories map PARTIALLY_PUBLISHED to its own stage; a post with that
     * status falls through to media progress. Any other role type throws.
     */
    private fun PostWithMediasWithStatus.createPostingDraftPublishingStage(): PostingDraftPublishingStage {
        return when (postRoleType) {
            PostRoleType.POST -> {
                when {
                    postPublishingStatus == PostPublishingStatus.CANCELLED -> {
                        PostingDraftPublishingStage.Cancelled
                    }
                    postPublishingError != PostPublishingError.UNKNOWN -> {
                        PostingDraftPublishingStage.Error(postPublishingError)
                    }
                    postPublishingStatus == PostPublishingStatus.PUBLISHED -> {
                        PostingDraftPublishingStage.Completed
                    }
                    else -> {
                        mediasWithStatus.toPostingDraftPublishingStageInProgress()
                    }
                }
            }
            PostRoleType.STORY -> {
                when {
                    postPublishingStatus == PostPublishingStatus.CANCELLED -> {
                        PostingDraftPublishingStage.Cancelled
                    }
                    postPublishingError != PostPublishingError.UNKNOWN -> {
                        PostingDraftPublishingStage.Error(postPublishingError)
                    }
                    postPublishingStatus == PostPublishingStatus.PUBLISHED -> {
                        PostingDraftPublishingStage.Completed
                    }
                    postPublishingStatus == PostPublishingStatus.PARTIALLY_PUBLISHED -> {
                        PostingDraftPublishingStage.PartiallyCompleted
                    }
                    else -> {
                        mediasWithStatus.toPostingDraftPublishingStageInProgress()
                    }
                }
            }
            else -> throw RuntimeException("Unknown post role type: postWithMediasWithStatus.postRoleType")
        }
    }

    /**
     * Averages each kind of progress over all media, scales processing by
     * MEDIA_PROCESSING_COMPLETED_PROGRESS and reports the larger value. Example: processing 0.8
     * and upload 0.4 give max(0.6, 0.4) = 0.6. Once upload reaches 0.9, the result is 0.9, so
     * upload can carry the value past the processing cap.
     */
    private fun List<MediaWithStatus>.toPostingDraftPublishingStageInProgress(): PostingDraftPublishingStage {
        val mediaProcessingProgress = map { it.mediaProcessingProgress }
                .average()
                .toFloat()

        val mediaUploadProgress = map { it.mediaUploadProgress }
                .average()
                .toFloat()

        // Processing alone can only bring the overall progress up to this share
        val mediaProcessingProgressMapped = mediaProcessingProgress * MEDIA_PROCESSING_COMPLETED_PROGRESS

        return PostingDraftPublishingStage.InProgress(
                max(mediaProcessingProgressMapped, mediaUploadProgress)
        )
    }

    companion object {
        private const val MEDIA_PROCESSING_COMPLETED_PROGRESS = 0.75f
    }

}
