/*
 * Records a finished video upload in the local database and returns the upload data. Invoking the
 * action yields a Single; on subscription it saves the upload id for the media, sets its upload
 * progress to 1f, then marks it completed, each step starting only after the previous one
 * succeeds, and finally emits the given VideoUploadData unchanged.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaWithStatus
import com.gartatro.android.app.features.posting_new.posting_service.model.VideoUploadData

import io.reactivex.Completable
import io.reactivex.Single

internal class VideoUploadAction(
        private val service: PostPublishingServiceImpl,
        private val mediasWithStatus: MediaWithStatus,
        private val mediaUploadData: VideoUploadData
) : () -> Single<VideoUploadData> {

    override fun invoke(): Single<VideoUploadData> {
        return service.dbRepository.saveMediaUploadId(
        mediasWithStatus.mediaId,
        mediaUploadData.mediaUploadId
    )
            .andThen(
                    Completable.defer {
                        service.dbRepository.applyMediaUploadProgress(
                                mediaId = mediasWithStatus.mediaId,
                                newProgress = 1f
                        )
                    }
            )
            .andThen(
                    Completable.defer {
                        // If saving the id or the progress fails, completion is never written and
                        // the Single errors.
                        service.dbRepository.applyMediaUploadCompleted(
                                mediaId = mediasWithStatus.mediaId
                        )
                    }
            )
            .toSingleDefault<VideoUploadData>(mediaUploadData)
    }
}
