/*
 * Declares the path prefix, file list and three image sizes a preview exposes.
 */
package com.gartatro.android.app.common_models.posts

interface MediaDataPreview {
    val pathPrefix: String
    val files: List<PostMediaFile>
    val miniature: ImageEntity
    val preview: ImageEntity
    val full: ImageEntity
}
