/*
 * Records a finished photo upload in the local database and returns the upload data. Invoking the
 * action yields a Single that, once subscribed, saves the upload id for the media, sets its
 * progress to 1f and marks it completed, in that order, then emits the given PhotoUploadData
 * unchanged.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaWithStatus
import com.gartatro.android.app.features.posting_new.posting_service.model.PhotoUploadData

import io.reactivex.Completable
import io.reactivex.Single

internal class PhotoUploadAction(
        private val service: PostPublishingServiceImpl,
        private val mediasWithStatus: MediaWithStatus,
        private val mediaUploadData: PhotoUploadData
) : () -> Single<PhotoUploadData> {

    override fun invoke(): Single<PhotoUploadData> {
        // Only this first Completable is created when invoke runs; the later two are wrapped in
        // defer and built only once the step before them completes.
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
                        service.dbRepository.applyMediaUploadCompleted(
                                mediaId = mediasWithStatus.mediaId
                        )
                    }
            )
            .toSingleDefault<PhotoUploadData>(mediaUploadData)
    }
}
