/*
 * Holds one effect row, linked to a media row through mediaId, with effectId defaulting to zero.
 */
package com.gartatro.android.app.features.post.database.posting

data class PostingPostMediaEffectTable(
    val effectId: Long = 0,
    val mediaId: Long,
    val effectData: String
)
