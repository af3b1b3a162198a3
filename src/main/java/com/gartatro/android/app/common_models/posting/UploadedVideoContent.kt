/*
 * Video case of uploaded media, holding the video URL and preview URL.
 */
package com.gartatro.android.app.common_models.posting

data class UploadedVideoContent(
        val videoUrl: String,
        val previewUrl: String
) : UploadedMediaContent()
