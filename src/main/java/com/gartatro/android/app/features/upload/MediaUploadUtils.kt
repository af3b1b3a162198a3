/*
 * Turns one optional image Uri into the uploaded image URL. The Uri becomes a one-item list for
 * the upload service, and the service's status stream is cut to its first UploadCompleted.
 * firstOrError fails if the stream ends without one. The first uploaded item is then cast to
 * UploadedImageContent to read its imageUrl.
 */
package com.gartatro.android.app.features.upload

import android.net.Uri
import com.gartatro.android.app.common_models.posting.UploadedImageContent
import com.gartatro.android.app.features.upload.model.UploadCompleted
import com.gartatro.android.common.extensions.toMaybe
import io.reactivex.Maybe

fun buildUploadSingleImageRequest(mediaUploadService: MediaUploadService, imageUri: Uri?): Maybe<String> {
    return imageUri.toMaybe()
        .map { listOf(it) }
        .flatMapObservable { files ->
            mediaUploadService.buildMediaFilesUploadRequest(files)
                .filter { it is UploadCompleted }
                .firstOrError()
                .toObservable()
        }
        .filter { it is UploadCompleted }
        .firstElement()
        .map { it as UploadCompleted }
        .map { it.uploadedMediaContent.firstOrNull() }
        .map { it as UploadedImageContent }
        .map { it.imageUrl }
}
