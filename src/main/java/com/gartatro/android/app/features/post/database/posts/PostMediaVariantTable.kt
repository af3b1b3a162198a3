/*
 * One sized rendition of a media item; duration is nullable.
 */
package com.gartatro.android.app.features.post.database.posts

data class PostMediaVariantTable(
    val mediaVariantId: Long = 0,
    val mediaId: Long,
    val url: String,
    val width: Int,
    val height: Int,
    val durationMs: Long?
)
