/*
 * Image case of uploaded media, holding the uploaded image's URL.
 */
package com.gartatro.android.app.common_models.posting

data class UploadedImageContent(
        val imageUrl: String
) : UploadedMediaContent()
