/*
 * Wraps each posting network failure in a sealed Exception subtype that keeps the underlying cause
 * and optional string context. Upload and media-processing errors build that context from their
 * own fields, while publish errors take a ready map from the caller. Because the hierarchy is
 * sealed, a when over it can cover every case.
 */
package com.gartatro.android.app.features.posting_new.posting_service.data

import com.gartatro.android.app.features.posting_new.posting_service.model.PhotoUploadData
import com.gartatro.android.app.features.posting_new.posting_service.model.VideoUploadData

sealed class PostingNetworkRepositoryError(
    cause: Throwable?
) : Exception(cause) {

    /**
     * Empty by default, so the draft and upload-data request errors add no context, and their
     * postId is not put into the map.
     */
    open val contextInfo: Map<String, String> = emptyMap()

    /**
     * cause is both a data-class property, so it joins equals and hashCode, and passed to
     * Exception so the cause chain is kept.
     */
    data class RequestNewPostDataError(override val cause: Throwable?) : PostingNetworkRepositoryError(cause)

    data class RequestNewMomentDataError(override val cause: Throwable?) : PostingNetworkRepositoryError(cause)

    data class RequestNewPhotoUploadDataError(
        val postId: String,
        override val cause: Throwable?
    ) : PostingNetworkRepositoryError(cause)

    data class RequestNewVideoUploadDataError(
        val postId: String,
        override val cause: Throwable?
    ) : PostingNetworkRepositoryError(cause)

    data class UploadPhotoError(
        val photoUploadData: PhotoUploadData,
        override val cause: Throwable?
    ) : PostingNetworkRepositoryError(cause) {
        // Built at construction from the upload data, giving the keys mediaUploadId and uploadUrl.
        override val contextInfo = mapOf(
            "mediaUploadId" to photoUploadData.mediaUploadId,
            "uploadUrl" to photoUploadData.uploadUrl
        )
    }

    data class UploadVideoError(
        val videoUploadData: VideoUploadData,
        override val cause: Throwable?
    ) : PostingNetworkRepositoryError(cause) {
        /**
         * Adds thumbnailUrl, because video upload data carries a thumbnail target as well.
         */
        override val contextInfo = mapOf(
            "mediaUploadId" to videoUploadData.mediaUploadId,
            "uploadUrl" to videoUploadData.uploadUrl,
            "thumbnailUrl" to videoUploadData.thumbnailUrl
        )
    }

    data class CancelMediaProcessingError(
        val mediaUploadId: String,
        override val cause: Throwable?
    ) : PostingNetworkRepositoryError(cause) {
        override val contextInfo = mapOf(
            "mediaUploadId" to mediaUploadId
        )
    }

    data class StartMediaProcessingError(
        val mediaUploadId: String,
        override val cause: Throwable?
    ) : PostingNetworkRepositoryError(cause) {
        override val contextInfo = mapOf(
            "mediaUploadId" to mediaUploadId
        )
    }

    /**
     * The caller supplies the whole context map here instead of it being derived from fields.
     */
    data class PublishMomentError(
        override val contextInfo: Map<String, String>,
        override val cause: Throwable?
    ) : PostingNetworkRepositoryError(cause)

    data class PublishRegularPostError(
        override val contextInfo: Map<String, String>,
        override val cause: Throwable?
    ) : PostingNetworkRepositoryError(cause)
}
