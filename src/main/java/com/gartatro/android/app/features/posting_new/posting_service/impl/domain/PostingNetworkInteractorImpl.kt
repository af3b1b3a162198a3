/*
 * Wraps each posting-flow call of the network repository in a deferred Rx source. When a call
 * fails, it first logs a typed analytics error that carries the request's inputs, then re-emits
 * the same throwable, so callers still see the original failure. All ten methods share one shape:
 * defer, repository call, onErrorResumeNext, logging Completable, then error. The two publish
 * methods also build request data from the post and its media, and fetch error context from the
 * params extractor before logging. No state is kept between calls.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain

import com.gartatro.android.app.features.posting_new.posting_service.data.PostingNetworkRepository
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingNetworkRepositoryError
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingProcessServiceAnalyticManager
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingNetworkInteractor
import com.gartatro.android.app.features.posting_new.posting_service.impl.utils.PostWithMediasWithStatusErrorParamsExtractor
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaWithStatus
import com.gartatro.android.app.features.posting_new.posting_service.model.MomentPublishingData
import com.gartatro.android.app.features.posting_new.posting_service.model.NewDraftData
import com.gartatro.android.app.features.posting_new.posting_service.model.PhotoUploadData
import com.gartatro.android.app.features.posting_new.posting_service.model.PostWithMediasWithStatus
import com.gartatro.android.app.features.posting_new.posting_service.model.RegularPostPublishingData
import com.gartatro.android.app.features.posting_new.posting_service.model.VideoUploadData
import com.gartatro.android.domain.media_processor.domain.model.MediaUri

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Stateless wrapper around the repository. Because andThen only subscribes to the error after
 * logging completes, a failing logNetworkError replaces the original throwable with its own error.
 */
internal class PostingNetworkInteractorImpl @Inject constructor(
    private val postingNetworkRepository: PostingNetworkRepository,
    private val postingErrorAnalyticsManager: PostingProcessServiceAnalyticManager,
    private val postWithMediasWithStatusErrorParamsExtractor: PostWithMediasWithStatusErrorParamsExtractor,
) : PostingNetworkInteractor {

    /**
     * Fetches new post draft data. A failure is logged as RequestNewPostDataError and then
     * rethrown unchanged.
     */
    override fun requestNewPostData(): Single<NewDraftData> {
        // Deferring makes the repository call happen on each subscription rather than when the
        // chain is built, so a resubscription repeats the request. It also turns an exception
        // thrown while building the source into an error signal that onErrorResumeNext can catch.
        return Single.defer {
            postingNetworkRepository.requestNewPostData()
        }.onErrorResumeNext { throwable ->
            postingErrorAnalyticsManager.logNetworkError(
                PostingNetworkRepositoryError.RequestNewPostDataError(throwable)
            ).andThen(Single.error(throwable))
        }
    }

    /**
     * Same pattern as requestNewPostData, but the failure is tagged as RequestNewMomentDataError,
     * so moment and post draft failures can be told apart in analytics.
     */
    override fun requestNewMomentData(): Single<NewDraftData> {
        return Single.defer {
            postingNetworkRepository.requestNewMomentData()
        }.onErrorResumeNext { throwable ->
            postingErrorAnalyticsManager.logNetworkError(
                PostingNetworkRepositoryError.RequestNewMomentDataError(throwable)
            ).andThen(Single.error(throwable))
        }
    }

    /**
     * The postId is copied into the logged error, so a failure report identifies which draft the
     * photo upload slot was requested for.
     */
    override fun requestNewPhotoUploadData(postId: String): Single<PhotoUploadData> {
        return Single.defer {
            postingNetworkRepository.requestNewPhotoUploadData(postId = postId)
        }.onErrorResumeNext { throwable ->
            postingErrorAnalyticsManager.logNetworkError(
                PostingNetworkRepositoryError.RequestNewPhotoUploadDataError(
                    postId,
                    throwable
                )
            ).andThen(Single.error(throwable))
        }
    }

    /**
     * Same flow as the photo variant, logged as RequestNewVideoUploadDataError with the postId.
     */
    override fun requestNewVideoUploadData(postId: String): Single<VideoUploadData> {
        return Single.defer {
            postingNetworkRepository.requestNewVideoUploadData(postId = postId)
        }.onErrorResumeNext { throwable ->
            postingErrorAnalyticsManager.logNetworkError(
                PostingNetworkRepositoryError.RequestNewVideoUploadDataError(
                    postId,
                    throwable
                )
            ).andThen(Single.error(throwable))
        }
    }

    /**
     * Uploads the local photo using the data from requestNewPhotoUploadData. Only photoUploadData,
     * not the local uri, goes into the logged error.
     */
    override fun uploadPhoto(
        photoUploadData: PhotoUploadData,
        localMediaUri: MediaUri,
    ): Completable {
        return Completable.defer {
            postingNetworkRepository.uploadPhoto(
                photoUploadData = photoUploadData,
                localMediaUri = localMediaUri,
            )
        }.onErrorResumeNext { throwable ->
            postingErrorAnalyticsManager.logNetworkError(
                PostingNetworkRepositoryError.UploadPhotoError(
                    photoUploadData,
                    throwable
                )
            ).andThen(Completable.error(throwable))
        }
    }

    /**
     * Video upload takes both the media and its thumbnail uri. As with photos, only the upload
     * data goes into UploadVideoError.
     */
    override fun uploadVideo(
        videoUploadData: VideoUploadData,
        localMediaUri: MediaUri,
        localThumbnailUri: MediaUri,
    ): Completable {
        return Completable.defer {
            postingNetworkRepository.uploadVideo(
                videoUploadData = videoUploadData,
                localMediaUri = localMediaUri,
                localThumbnailUri = localThumbnailUri,
            )
        }.onErrorResumeNext { throwable ->
            postingErrorAnalyticsManager.logNetworkError(
                PostingNetworkRepositoryError.UploadVideoError(
                    videoUploadData,
                    throwable
                )
            ).andThen(Completable.error(throwable))
        }
    }

    /**
     * Cancels server-side processing for one upload id. The id is kept in the logged error so the
     * failed cancellation can be traced.
     */
    override fun cancelMediaProcessing(mediaUploadId: String): Completable {
        return Completable.defer {
            postingNetworkRepository.cancelMediaProcessing(mediaUploadId = mediaUploadId)
        }.onErrorResumeNext { throwable ->
            postingErrorAnalyticsManager.logNetworkError(
                PostingNetworkRepositoryError.CancelMediaProcessingError(
                    mediaUploadId,
                    throwable
                )
            ).andThen(Completable.error(throwable))
        }
    }

    /**
     * Starts server-side processing for one upload id. It mirrors cancelMediaProcessing except for
     * the error type logged.
     */
    override fun startMediaProcessing(mediaUploadId: String): Completable {
        return Completable.defer {
            postingNetworkRepository.startMediaProcessing(mediaUploadId = mediaUploadId)
        }.onErrorResumeNext { throwable ->
            postingErrorAnalyticsManager.logNetworkError(
                PostingNetworkRepositoryError.StartMediaProcessingError(
                    mediaUploadId,
                    throwable
                )
            ).andThen(Completable.error(throwable))
        }
    }

    /**
     * Publishes a single media item as a moment, combining ids from the media with the post's
     * additional data.
     */
    override fun publishMoment(
        mediaWithStatus: MediaWithStatus,
        post: PostWithMediasWithStatus,
    ): Completable {
        // The requireNotNull checks run inside defer. A null expirablePostId or mediaUploadId
        // therefore arrives as an IllegalArgumentException error, which is also logged as
        // PublishMomentError.
        return Completable.defer {
            // The error context comes from the extractor as a Single. flatMapCompletable chains
            // the logging after it, and the original throwable is emitted only after both finish.
            postingNetworkRepository.publishMoment(
                momentPublishingData = MomentPublishingData(
                    expirablePostId = requireNotNull(mediaWithStatus.expirablePostId),
                    mediaUploadId = requireNotNull(mediaWithStatus.mediaUploadId),
                    postAdditionalData = post.additionalData,
                )
            )
        }.onErrorResumeNext { throwable ->
            postWithMediasWithStatusErrorParamsExtractor.extractMomentsErrorParams(
                mediaWithStatus = mediaWithStatus,
                post = post
            )
                .flatMapCompletable { errorParams ->
                    postingErrorAnalyticsManager.logNetworkError(
                        PostingNetworkRepositoryError.PublishMomentError(
                            contextInfo = errorParams,
                            cause = throwable
                        )
                    )
                }.andThen(Completable.error(throwable))
        }
    }

    /**
     * Publishes every media of the post as one regular post under a shared expirablePostId.
     */
    override fun publishRegularPost(post: PostWithMediasWithStatus): Completable {
        // The request is built inside defer. An empty mediasWithStatus list makes first() throw
        // NoSuchElementException, which is then logged as PublishRegularPostError like any network
        // failure.
        return Completable.defer {
            // mapNotNull drops media without an upload id. For example, ids a, null, c yield [a,
            // c], so the request can list fewer ids than the post has media.
            postingNetworkRepository.publishRegularPost(
                regularPostPublishingData = RegularPostPublishingData(
                    // All expirablePostId must be the same for a regular post.
                    expirablePostId = requireNotNull(post.mediasWithStatus.first().expirablePostId),
                    mediaUploadIds = post.mediasWithStatus.mapNotNull { it.mediaUploadId },
                    postAdditionalData = post.additionalData,
                )
            )
        }.onErrorResumeNext { throwable ->
            postWithMediasWithStatusErrorParamsExtractor.extractPostErrorParams(post)
                .flatMapCompletable { errorParams ->
                    postingErrorAnalyticsManager.logNetworkError(
                        PostingNetworkRepositoryError.PublishRegularPostError(
                            contextInfo = errorParams,
                            cause = throwable
                        )
                    )
                }.andThen(Completable.error(throwable))
        }
    }
}
