/*
 * Records a publishing failure for a post in the database and resets its upload state. The steps
 * run strictly in order: optionally clear the expirable post id, store the error, set the status
 * to UNKNOWN, then load the post's media ids and clear their upload ids. A failure in any step
 * skips the rest and errors the returned Completable.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain

import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingError
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingStatus

import io.reactivex.Completable
import io.reactivex.Single

internal class ProceedPostingErrorAction(
        private val postPublishingError: PostPublishingError,
        private val service: PostPublishingServiceImpl,
        private val postId: String
) : () -> Completable {

    override fun invoke(): Completable {
        return Completable
                .defer {
                    // Keeps the expirable post id on upload errors so processing can still be cancelled on the backend
                    if (postPublishingError != PostPublishingError.MEDIA_UPLOADING_ERROR) {
                        // For any other error, passing null drops the expirable post id from every
                        // media of the post.
                        service.dbRepository.saveExpirablePostIdForAllMedia(
                                postId = postId,
                                expirablePostId = null
                        )
                    } else {
                        Completable.complete()
                    }
                }
                .andThen(
                        Completable.defer {
                            service.dbRepository.applyPostPublishingError(postId = postId, newError = postPublishingError)
                        }
                )
                .andThen(
                        Completable.defer {
                            // Because requestMediaIds sits inside defer, the media ids are read
                            // only after the status has been set.
                            service.dbRepository.setPostPublishingStatus(postId, PostPublishingStatus.UNKNOWN)
                        }
                )
                .andThen(Single.defer { service.dbRepository.requestMediaIds(postId) })
                .flatMapCompletable { mediaIds ->
                    service.dbRepository.clearMediasUploadId(mediaIds)
                }
    }
}
