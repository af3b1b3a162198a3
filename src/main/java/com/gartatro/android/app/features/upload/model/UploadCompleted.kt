/*
 * The upload status that holds the content of the uploaded media items.
 */
package com.gartatro.android.app.features.upload.model

import com.gartatro.android.app.common_models.posting.UploadedMediaContent

data class UploadCompleted(val uploadedMediaContent: List<UploadedMediaContent>): UploadStatus()
