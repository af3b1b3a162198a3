/*
 * Reduced form of the post-and-media record, holding only post id, media id, order, source and
 * effect data.
 */
package com.gartatro.android.app.features.post.database.posting

data class PostingPostIdWithMediaAndEffectWithoutStatusQuery(
        val postId: String,
        val mediaId: Long,
        val mediaOrder: Long,
        val mediaSource: String,
        val effectData: String?
)
