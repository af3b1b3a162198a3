/*
 * The upload status that wraps the upload library's info for a progress update.
 */
package com.gartatro.android.app.features.upload.model

import net.gotev.uploadservice.data.UploadInfo

data class UploadProgress(val uploadInfo: UploadInfo): UploadStatus()
