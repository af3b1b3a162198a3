/*
 * Wraps the backend calls for creating post and moment drafts, getting photo and video upload
 * URLs, uploading local media, starting or cancelling media processing, and publishing drafts.
 * Each network call is deferred until subscription and runs on the io scheduler. Each response is
 * mapped into a posting model, and an empty result becomes a RuntimeException. Uploads read the
 * local content into memory and PUT it with a client built here with long timeouts, on the media
 * upload scheduler.
 */
package com.gartatro.android.app.features.posting_new.repository

import android.net.Uri
import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProvider
import com.gartatro.android.app.common_models.GeoLocationView
import com.gartatro.android.app.common_models.posting.PostSettings
import com.gartatro.android.app.common_models.posts.CancelMediaProcessingRequest
import com.gartatro.android.app.common_models.posts.CreateImageUploadUrlRequest
import com.gartatro.android.app.common_models.posts.CreateMomentFromDraftRequest
import com.gartatro.android.app.common_models.posts.CreatePostFromDraftRequest
import com.gartatro.android.app.common_models.posts.CreateVideoUploadUrlRequest
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.posts.StartMediaProcessingRequest
import com.gartatro.android.app.features.media.MediaAPI
import com.gartatro.android.app.features.post.PostsAPI
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingNetworkRepository
import com.gartatro.android.app.features.posting_new.posting_service.model.MomentPublishingData
import com.gartatro.android.app.features.posting_new.posting_service.model.NewDraftData
import com.gartatro.android.app.features.posting_new.posting_service.model.PhotoUploadData
import com.gartatro.android.app.features.posting_new.posting_service.model.PostSharingAccess
import com.gartatro.android.app.features.posting_new.posting_service.model.RegularPostPublishingData
import com.gartatro.android.app.features.posting_new.posting_service.model.VideoUploadData
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.http.createSingleForOkHttpCall
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uses PostsAPI for drafts, upload URLs and publishing, and MediaAPI only for starting and
 * cancelling media processing.
 */
class PostingNetworkRepositoryImpl @Inject constructor(
    private val applicationContextProvider: AppContextProvider,
    private val postsApi: PostsAPI,
    private val mediaAPI: MediaAPI,
    private val schedulersProvider: GartatroApplicationMobileSchedulersProvider,
) : PostingNetworkRepository {

    /**
     * Built here rather than injected, and used only by createCompletableForMediaUpload, so the
     * 300,000 ms limit on connect, read and write applies to media PUTs.
     */
    private val uploadClient = OkHttpClient.Builder()
        .connectTimeout(UPLOAD_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        .readTimeout(UPLOAD_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        .writeTimeout(UPLOAD_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        .build()

    /**
     * Single.defer delays the API call until subscription, so each subscription makes a new
     * request. Only postKey is kept, and a null result ends in onError with "Empty result".
     */
    override fun requestNewPostData(): Single<NewDraftData> = Single.defer { postsApi.createPostDraft() }
        .map { result ->
            result.result?.let { draft -> NewDraftData(draft.postKey) }
                ?: throw RuntimeException("Empty result")
        }
        .subscribeOn(schedulersProvider.io())

    /**
     * Same as requestNewPostData, but for a moment draft. Both return NewDraftData, so the result
     * type does not say which kind of draft was created.
     */
    override fun requestNewMomentData(): Single<NewDraftData> = Single.defer { postsApi.createMomentDraft() }
        .map { result ->
            result.result?.let { draft -> NewDraftData(draft.postKey) }
                ?: throw RuntimeException("Empty result")
        }
        .subscribeOn(schedulersProvider.io())

    /**
     * The response's mediaKey and url become PhotoUploadData; uploadPhoto later PUTs to that url.
     */
    override fun requestNewPhotoUploadData(postId: String): Single<PhotoUploadData> = Single.defer {
        postsApi.createImageUploadURL(
            CreateImageUploadUrlRequest(postId),
        )
    }
        .map { result ->
            result.result?.let { uploadData ->
                PhotoUploadData(
                    uploadData.mediaKey,
                    uploadData.url,
                )
            } ?: throw RuntimeException("Empty result")
        }
        .subscribeOn(schedulersProvider.io())

    /**
     * The response adds thumbnailUrl, where uploadVideo sends the thumbnail before the video.
     */
    override fun requestNewVideoUploadData(postId: String): Single<VideoUploadData> = Single.defer {
        postsApi.createVideoUploadURL(
            CreateVideoUploadUrlRequest(postId),
        )
    }
        .map { result ->
            result.result?.let { uploadData ->
                VideoUploadData(
                    uploadData.mediaKey,
                    uploadData.url,
                    uploadData.thumbnailUrl,
                )
            } ?: throw RuntimeException("Empty result")
        }
        .subscribeOn(schedulersProvider.io())

    /**
     * Only uploadUrl is read from photoUploadData; the mediaKey is not used here.
     */
    override fun uploadPhoto(
        photoUploadData: PhotoUploadData,
        localMediaUri: MediaUri,
    ): Completable = Completable.defer {
        // The deferral means the local file is opened and read when this is subscribed, not when
        // uploadPhoto is called.
        createCompletableForMediaUpload(localMediaUri.uri, photoUploadData.uploadUrl)
    }.subscribeOn(schedulersProvider.io())

    /**
     * Two PUTs, the thumbnail to thumbnailUrl and then the video to uploadUrl, each built lazily.
     */
    override fun uploadVideo(
        videoUploadData: VideoUploadData,
        localMediaUri: MediaUri,
        localThumbnailUri: MediaUri,
    ): Completable {
        val thumbnailUploadCompletable: Completable = Completable.defer {
            createCompletableForMediaUpload(localThumbnailUri.uri, videoUploadData.thumbnailUrl)
        }

        val videoUploadCompletable: Completable = Completable.defer {
            createCompletableForMediaUpload(localMediaUri.uri, videoUploadData.uploadUrl)
        }

        // andThen starts the video upload only after the thumbnail upload completes. A thumbnail
        // failure ends the chain before any video bytes are sent. The inner uploads still
        // subscribe on the media upload scheduler.
        return thumbnailUploadCompletable.andThen(videoUploadCompletable)
            .subscribeOn(schedulersProvider.io())
    }

    /**
     * The response value is dropped by ignoreElement, so completion only means the call's Single
     * succeeded.
     */
    override fun cancelMediaProcessing(mediaUploadId: String): Completable = Single.defer {
        mediaAPI.cancelMediaProcessing(
            CancelMediaProcessingRequest(
                mediaUploadId,
            ),
        )
    }
        .ignoreElement()
        .subscribeOn(schedulersProvider.io())

    /**
     * Mirrors cancelMediaProcessing with a StartMediaProcessingRequest for the same upload id.
     */
    override fun startMediaProcessing(mediaUploadId: String): Completable =
        Single.defer {
            mediaAPI.startMediaProcessing(
                StartMediaProcessingRequest(
                    mediaUploadId,
                ),
            )
        }
            .ignoreElement()
            .subscribeOn(schedulersProvider.io())

    /**
     * Maps the draft id to postKey and the upload id to mediaKey, and flattens tags to their
     * tagValue strings. A null location sends geoLocation as null. GeoLocationView takes longitude
     * before latitude.
     */
    override fun publishMoment(momentPublishingData: MomentPublishingData): Completable = Single.defer {
        postsApi.createMomentFromDraft(
            CreateMomentFromDraftRequest(
                postKey = momentPublishingData.expirablePostId,
                groupKey = momentPublishingData.postAdditionalData.publishToChannelKey,
                mediaKey = momentPublishingData.mediaUploadId,
                tags = momentPublishingData.postAdditionalData.tags.map { it.tagValue },
                geoLocation = momentPublishingData.postAdditionalData.location?.let { dataLocation ->
                    GeoLocationView(
                        dataLocation.coordinates.longitude,
                        dataLocation.coordinates.latitude,
                        dataLocation.name,
                        dataLocation.terms.map { it.termValue },
                    )
                },
            ),
        )
    }
        .flatMapCompletable { result ->
            result.error?.let {
                // A call that returns normally still fails when the body carries an error. For
                // example, code 7 with message "x" becomes InternalException("7: x").
                Completable.error(GartatroException.InternalException("${it.code}: ${it.message}"))
            } ?: Completable.complete()
        }
        .subscribeOn(schedulersProvider.io())

    /**
     * Like publishMoment, but it sends a list of media keys, a categoryKey, the title as caption,
     * and optional settings whose sharing access is converted by toPostViewSharingAccess.
     */
    override fun publishRegularPost(regularPostPublishingData: RegularPostPublishingData): Completable = Single.defer {
        postsApi.createPostFromDraft(
            CreatePostFromDraftRequest(
                postKey = regularPostPublishingData.expirablePostId,
                groupKey = regularPostPublishingData.postAdditionalData.publishToChannelKey,
                categoryKey = regularPostPublishingData.postAdditionalData.categoryKey,
                mediaKeys = regularPostPublishingData.mediaUploadIds,
                tags = regularPostPublishingData.postAdditionalData.tags.map { it.tagValue },
                caption = regularPostPublishingData.postAdditionalData.title,
                geoLocation = regularPostPublishingData.postAdditionalData.location?.let { dataLocation ->
                    GeoLocationView(
                        dataLocation.coordinates.longitude,
                        dataLocation.coordinates.latitude,
                        dataLocation.name,
                        dataLocation.terms.map { it.termValue },
                    )
                },
                settings = regularPostPublishingData.postAdditionalData.settings?.let { postSettings ->
                    PostSettings(
                        postSettings.disableComments,
                        toPostViewSharingAccess(postSettings.sharingAccess),
                        postSettings.disableGeoLocation,
                    )
                },
            ),
        )
    }
        .flatMapCompletable { result ->
            result.error?.let {
                // Same error-to-exception mapping as publishMoment, so a body error surfaces as
                // onError.
                Completable.error(GartatroException.InternalException("${it.code}: ${it.message}"))
            } ?: Completable.complete()
        }
        .subscribeOn(schedulersProvider.io())

    /**
     * A null input, or any value not listed, gives null, so settings can be sent without a sharing
     * access.
     */
    private fun toPostViewSharingAccess(
        sharingAccess: PostSharingAccess?,
    ): PostView.SharingAccess? = when (sharingAccess) {
        PostSharingAccess.EVERYONE -> PostView.SharingAccess.EVERYONE
        // The names differ across the two enums: MUTUAL_FOLLOWERS is sent as FOLLOWERS.
        PostSharingAccess.MUTUAL_FOLLOWERS -> PostView.SharingAccess.FOLLOWERS
        PostSharingAccess.NO_ONE -> PostView.SharingAccess.NONE
        else -> null
    }

    /**
     * Builds the OkHttp Call inside the block passed to createSingleForOkHttpCall, then drops the
     * response with ignoreElement. The scheduler here is the media upload scheduler, not io.
     */
    private fun createCompletableForMediaUpload(mediaUri: Uri, uploadUrl: String): Completable = createSingleForOkHttpCall {
        // The whole file is read into a byte array before the request exists, so memory use grows
        // with media size. use closes the stream after reading. A null stream leaves the body
        // null.
        val mediaRequestBody = applicationContextProvider.appContext.contentResolver.openInputStream(mediaUri)
            ?.buffered()?.use { it.readBytes() }
            ?.toRequestBody()

        // A null body makes requireNotNull throw with both the URI and the URL in the message, and
        // no request is built.
        val request = Request.Builder()
            .url(uploadUrl)
            .put(
                requireNotNull(mediaRequestBody) {
                    "Failed to create upload request body. Tried to upload $mediaUri to $uploadUrl"
                },
            )
            .build()

        // Returns the Call unexecuted. The helper executes it on subscription.
        uploadClient.newCall(request)
    }
        .ignoreElement()
        .subscribeOn(schedulersProvider.mediaUploadScheduler())

    private companion object {
        // 300,000 ms is 5 minutes, applied to each of the three timeouts separately.
        const val UPLOAD_TIMEOUT_MS = 300_000L
    }
}
