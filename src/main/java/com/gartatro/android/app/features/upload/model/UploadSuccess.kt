/*
 * The upload status that wraps the upload library's info for a successful upload.
 */
package com.gartatro.android.app.features.upload.model

import net.gotev.uploadservice.data.UploadInfo

data class UploadSuccess(val uploadInfo: UploadInfo): UploadStatus()
