/*
 * Carries out the group photo network steps over a media API, a group update RPC and a dedicated
 * OkHttp client. Every operation is deferred, so nothing is sent until subscription, and each one
 * subscribes on the io scheduler. The photo bytes are read from a content Uri and sent with a PUT
 * to the upload URL, on the media upload scheduler. Setting or clearing the image goes through the
 * same updateGroup call; only the imageKey field differs.
 */
package com.gartatro.android.app.features.groups.editor

import android.net.Uri
import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProvider
import com.gartatro.android.app.common_models.groups.editor.FieldUpdate
import com.gartatro.android.app.common_models.posts.CancelMediaProcessingRequest
import com.gartatro.android.app.common_models.posts.CreateUserGroupImageUploadURLRequest
import com.gartatro.android.app.common_models.posts.StartMediaProcessingRequest
import com.gartatro.android.app.features.groups.groupmembers.repository.GroupEditorRPCAPI
import com.gartatro.android.app.features.groups.groupmembers.repository.models.UpdateUserGroupRequestV2
import com.gartatro.android.app.features.media.MediaAPI
import com.gartatro.android.app.features.posting_new.posting_service.model.UserGroupPhotoUploadData
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.http.createSingleForOkHttpCall
import com.gartatro.android.core.rest.Response
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UpdateGroupImageNetworkRepositoryImpl @Inject constructor(
        private val applicationContextProvider: AppContextProvider,
        private val mediaAPI: MediaAPI,
        private val groupEditorAPI: GroupEditorRPCAPI,
        private val schedulersProvider: GartatroApplicationMobileSchedulersProvider
) : UpdateGroupImageNetworkRepository {

    /**
     * Built once per repository and used only for the raw PUT of photo bytes. Connect, read and
     * write timeouts are each 300,000 ms (five minutes).
     */
    private val uploadClient = OkHttpClient.Builder()
            .connectTimeout(UPLOAD_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .readTimeout(UPLOAD_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .writeTimeout(UPLOAD_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .build()

    override fun requestGroupImageUploadURL(groupKey: String): Single<UserGroupPhotoUploadData> {
        // Deferring means each subscription issues a fresh request, and calling this method alone
        // sends nothing.
        return Single.defer {
            mediaAPI.createUserGroupImageUploadURL(
                    requestBody = CreateUserGroupImageUploadURLRequest(groupKey)
            )
        }
                .map {
                    // The API's mediaKey and url become key and uploadUrl. A null result turns
                    // into a RuntimeException, so the Single errors instead of emitting.
                    val result = it.result
                    val data = result?.run {
                        UserGroupPhotoUploadData(key = mediaKey, uploadUrl = url)
                    }
                    data ?: throw RuntimeException("Empty result")
                }
                .subscribeOn(schedulersProvider.io())
    }

    override fun uploadPhoto(photoUploadData: UserGroupPhotoUploadData, localMediaUri: MediaUri): Completable {
        // Deferred so that the file is opened and read only when the Completable is subscribed.
        return Completable.defer {
            createCompletableForMediaUpload(
                    mediaUri = localMediaUri.uri,
                    uploadUrl = photoUploadData.uploadUrl
            )
        }
                .subscribeOn(schedulersProvider.io())
    }

    override fun removePhoto(groupKey: String): Single<Response<Unit>> {
        return Single
                .defer {
                    // Sends an update whose only image change is ClearValue. The raw Response is
                    // returned without checking its result, unlike setGroupImage.
                    groupEditorAPI.updateGroup(
                            UpdateUserGroupRequestV2(
                                    key = groupKey,
                                    imageKey = FieldUpdate.ClearValue()
                            )
                    )
                }
                .subscribeOn(schedulersProvider.io())
    }

    override fun setGroupImage(mediaKey: String, groupKey: String): Single<Unit> {
        return Single
                .defer {
                    // The image field is built from the media key returned earlier by
                    // requestGroupImageUploadURL.
                    groupEditorAPI.updateGroup(
                            UpdateUserGroupRequestV2(
                                    key = groupKey,
                                    imageKey = FieldUpdate.Builder.create("", mediaKey)
                            )
                    )
                }
                .map {
                    // A response with a null result fails the Single with "Empty result".
                    it.result ?: throw RuntimeException("Empty result")
                }
                .subscribeOn(schedulersProvider.io())
    }

    override fun cancelMediaProcessing(mediaUploadId: String): Completable {
        return Single
                .defer {
                    val request = CancelMediaProcessingRequest(mediaUploadId)
                    // The response body is dropped by ignoreElement, so the Completable just
                    // completes when the call succeeds or errors when it fails.
                    mediaAPI.cancelMediaProcessing(request)
                }
                .ignoreElement()
                .subscribeOn(schedulersProvider.io())
    }

    /**
     * Mirrors cancelMediaProcessing: a request built from the upload id, with the reply ignored.
     */
    override fun startMediaProcessing(mediaUploadId: String): Completable {
        return Single
                .defer {
                    val request = StartMediaProcessingRequest(mediaUploadId)
                    mediaAPI.startMediaProcessing(request)
                }
                .ignoreElement()
                .subscribeOn(schedulersProvider.io())
    }

    private fun createCompletableForMediaUpload(
            mediaUri: Uri,
            uploadUrl: String
    ): Completable {
        // The block hands an unexecuted OkHttp Call to createSingleForOkHttpCall. openInputStream
        // can return null, which leaves body null. The stream is closed by use, and the whole file
        // is read into memory, so a 4 MB image becomes a 4 MB byte array.
        return createSingleForOkHttpCall {
            val body =
                    applicationContextProvider.appContext
                            .contentResolver
                            .openInputStream(mediaUri)
                            ?.buffered()
                            .use { it?.readBytes() }
                            ?.toRequestBody()
            val request =
                    Request
                            .Builder()
                            .url(uploadUrl)
                            .put(
                                    body = requireNotNull(body) {
                                        "Failed to create upload request body. Tried to upload $mediaUri to $uploadUrl"
                                    }
                            )
                            .build()

            // Uses the long-timeout client, not the shared Retrofit one.
            uploadClient.newCall(request)
        }
                .ignoreElement()
                .subscribeOn(schedulersProvider.mediaUploadScheduler())
    }

    private companion object {
        @Deprecated("")
        private const val UPLOAD_TIMEOUT_MS = 5 * 60_000L
    }
}
