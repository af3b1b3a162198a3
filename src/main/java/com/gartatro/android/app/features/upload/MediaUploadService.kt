/*
 * Contract for starting uploads of media Uris, observing upload status as a stream, and cancelling
 * uploads in progress.
 */
package com.gartatro.android.app.features.upload

import android.net.Uri
import com.gartatro.android.app.features.upload.model.UploadStatus
import io.reactivex.Observable

interface MediaUploadService {
    fun getUploadStatusObservable(): Observable<UploadStatus>
    fun buildMediaFilesUploadRequest(mediaUris: List<Uri>): Observable<UploadStatus>
    fun cancelRunningUploads()
}
