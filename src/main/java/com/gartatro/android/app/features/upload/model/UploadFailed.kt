/*
 * The failure status, where the upload info and the error are both optional and default to null.
 */
package com.gartatro.android.app.features.upload.model

import net.gotev.uploadservice.data.UploadInfo

data class UploadFailed(
    val uploadInfo: UploadInfo? = null,
    val error: Throwable? = null
): UploadStatus()
