/*
 * Uploads a new profile image and manages the server-side steps around it as RxJava streams.
 * requestUserProfileUploadURL yields a PhotoUploadData whose upload URL is used by uploadPhoto to
 * PUT the local file bytes, and whose mediaUploadId is sent by setUserProfileImage. Start, cancel
 * and remove calls take the same kind of id or none. Each operation is deferred, so its request is
 * built only on subscription, and each is subscribed on the IO scheduler. The file upload itself
 * runs on the media upload scheduler through a dedicated OkHttp client.
 */
package com.gartatro.android.app.features.profile.editor

import android.net.Uri
import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProvider
import com.gartatro.android.app.common_models.posts.CancelMediaProcessingRequest
import com.gartatro.android.app.common_models.posts.CreateUserProfileImageUploadURLRequest
import com.gartatro.android.app.common_models.posts.SetUserProfileImage
import com.gartatro.android.app.common_models.posts.SetUserProfileImageEmpty
import com.gartatro.android.app.common_models.posts.StartMediaProcessingRequest
import com.gartatro.android.app.features.media.MediaAPI
import com.gartatro.android.app.features.posting_new.posting_service.model.PhotoUploadData
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.http.createSingleForOkHttpCall
import com.gartatro.android.core.rest.Response
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.io.buffered
import kotlin.io.readBytes
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class UpdateAvatarNetworkRepositoryImpl @Inject constructor(
    private val applicationContextProvider: AppContextProvider,
    private val mediaAPI: MediaAPI,
    private val userAPI: UserAPI,
    private val schedulersProvider: GartatroApplicationMobileSchedulersProvider
) : UpdateAvatarNetworkRepository {

    private companion object {
        @Deprecated("This should be removed as soon as we have a retry and cancel logic")
        private const val UPLOAD_TIMEOUT_MS = 5 * 60 * 1000L // 5min
    }

    /**
     * Built once per repository instance and used only for the PUT upload. Connect, read and write
     * each allow 300000 ms (5 × 60 × 1000), far above OkHttp's 10 second defaults, so large files
     * on slow links are not cut off.
     */
    private val uploadClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(UPLOAD_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        .readTimeout(UPLOAD_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        .writeTimeout(UPLOAD_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        .build()

    override fun requestUserProfileUploadURL(): Single<PhotoUploadData> {
        // Deferring creates a fresh API call for each subscription, so resubscribing, for example
        // on retry, sends a new request instead of reusing one.
        return Single.defer {
            mediaAPI.createUserProfileImageUploadURL(
                CreateUserProfileImageUploadURLRequest()
            )
        }
            .map {
                // A response with a null result becomes a RuntimeException, delivered to the
                // subscriber as onError.
                it.result?.let { result ->
                    PhotoUploadData(result.mediaKey, result.url)
                } ?: throw RuntimeException("Empty result")
            }
            .subscribeOn(schedulersProvider.io())
    }

    override fun uploadPhoto(photoUploadData: PhotoUploadData, localMediaUri: MediaUri): Completable {
        // The IO subscribeOn only governs subscribing to the defer. The upload still moves to
        // mediaUploadScheduler, because the subscribeOn nearest the source decides.
        return Completable.defer {
            createCompletableForMediaUpload(localMediaUri.uri, photoUploadData.uploadUrl)
        }.subscribeOn(schedulersProvider.io())
    }

    override fun removePhoto(): Single<Response<Unit>> {
        return Single.defer {
            userAPI.deleteUserProfileImage(SetUserProfileImageEmpty())
        }.subscribeOn(schedulersProvider.io())
    }

    override fun setUserProfileImage(photoUploadData: PhotoUploadData): Single<Response<Unit>> {
        return Single.defer {
            userAPI.updateUserProfileImage(SetUserProfileImage(photoUploadData.mediaUploadId))
        }.subscribeOn(schedulersProvider.io())
    }

    override fun cancelMediaProcessing(mediaUploadId: String): Completable {
        // ignoreElement drops the response value, so callers see only completion or error.
        return Single.defer {
            mediaAPI.cancelMediaProcessing(CancelMediaProcessingRequest(mediaUploadId))
        }.ignoreElement()
            .subscribeOn(schedulersProvider.io())
    }

    override fun startMediaProcessing(mediaUploadId: String): Completable {
        return Single.defer {
            mediaAPI.startMediaProcessing(StartMediaProcessingRequest(mediaUploadId))
        }
            .ignoreElement()
            .subscribeOn(schedulersProvider.io())
    }

    private fun createCompletableForMediaUpload(
        mediaUri: Uri,
        uploadUrl: String
    ): Completable {
        return createSingleForOkHttpCall {

            // The whole file is read into memory before sending. If openInputStream returns null,
            // use is a no-op and body stays null. requireNotNull then throws
            // IllegalArgumentException naming the URI and URL. use closes the stream even if
            // reading fails.
            val body = applicationContextProvider.appContext
                .contentResolver
                .openInputStream(mediaUri)
                ?.buffered()
                .use { it?.readBytes() }
                ?.toRequestBody()

            val request = Request.Builder()
                .url(uploadUrl)
                .put(
                    body = requireNotNull(body) { "Failed to create upload request body. Tried to upload $mediaUri to $uploadUrl" }
                )
                .build()

            uploadClient.newCall(request)
        }
            .ignoreElement()
            .subscribeOn(schedulersProvider.mediaUploadScheduler())
    }

}
