/*
 * Media row with a type and three nullable video preview fields.
 */
package com.gartatro.android.app.features.post.database.posts

data class PostMediaTable (
    val mediaId: Long = 0,
    val mediaType: DbPostMediaType,
    val videoPreviewUrl: String?,
    val videoPreviewWidth: Int?,
    val videoPreviewHeight: Int?
)
