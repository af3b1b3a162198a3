/*
 * Starts the upload of one processed media item and returns the handle of the running
 * subscription. The upload path follows the processing result: images go to the service's photo
 * upload, videos to its video upload together with their thumbnail, and an item with no result
 * completes at once. The work is subscribed on the io scheduler.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaWithStatus
import com.gartatro.android.domain.media_processor.domain.MediaProcessResult

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

internal class ProcessMediaForPostAction(
        private val mediaWithStatus: MediaWithStatus,
        private val service: PostPublishingServiceImpl,
        private val postId: String
) : () -> Disposable {

    override fun invoke(): Disposable {
        val uploadCompletable = when (val mediaProcessingResult = mediaWithStatus.mediaProcessingResult) {
            is MediaProcessResult.SingleImageResult -> {
                service.uploadPhoto(
                        postId = postId,
                        mediasWithStatus = mediaWithStatus,
                        mediaUri = mediaProcessingResult.media)
            }
            is MediaProcessResult.SingleVideoResult -> {
                service.uploadVideo(
                        postId = postId,
                        mediasWithStatus = mediaWithStatus,
                        mediaUri = mediaProcessingResult.media,
                        mediaThumbnailUri = mediaProcessingResult.thumbnail)
            }
            // With no result there is nothing to upload, yet the cleanup below still runs.
            null -> Completable.complete()
        }

        return uploadCompletable
                .doFinally {
                    // doFinally runs on completion, error or disposal, so the service's stored
                    // disposable for this post and media is removed in each case.
                    service.removeMediaUploadDisposable(postId, mediaWithStatus.mediaId)
                }
                .subscribeOn(service.rxSchedulersProvider.io())
                .subscribe()
    }
}
