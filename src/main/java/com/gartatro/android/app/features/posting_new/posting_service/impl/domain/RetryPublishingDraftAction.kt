/*
 * Resets a post that failed to publish so it can be published again. In order it clears the
 * expirable post id for all its media, sets the post error to UNKNOWN, then loads the media ids
 * and passes that list through three writes: clear upload ids, set the stage, clear media errors.
 * Each toSingleDefault re-emits the same id list so the next step can use it.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaError
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaStatusStage
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingError

import io.reactivex.Completable
import io.reactivex.Single

internal class RetryPublishingDraftAction(
        private val service: PostPublishingServiceImpl,
        private val postId: String
) : () -> Completable {

    override fun invoke(): Completable {
        return Completable
                .defer {
                    // Unlike the error path, the expirable id is cleared here without any
                    // condition.
                    service.dbRepository.saveExpirablePostIdForAllMedia(
                            postId = postId,
                            expirablePostId = null
                    )
                }
                .andThen(
                        Completable.defer {
                            // The post error is set to UNKNOWN, while only the media errors are
                            // set to NO_ERROR at the end.
                            service.dbRepository.applyPostPublishingError(postId = postId, newError = PostPublishingError.UNKNOWN)
                        }
                )
                .andThen(Single.defer { service.dbRepository.requestMediaIds(postId) })
                .flatMap { mediaIds ->
                    service.dbRepository.clearMediasUploadId(mediaIds).toSingleDefault<List<Long>>(mediaIds)
                }
                .flatMap { mediaIds ->
                    // Medias are reset to PROCESSING_COMPLETED, the stage from which a post can be retried
                    service.dbRepository.setMediasStatusStage(mediaIds, MediaStatusStage.PROCESSING_COMPLETED)
                            .toSingleDefault<List<Long>>(mediaIds)
                }
                .flatMapCompletable { mediaIds ->
                    service.dbRepository.setMediasError(mediaIds, MediaError.NO_ERROR)
                }
    }
}
