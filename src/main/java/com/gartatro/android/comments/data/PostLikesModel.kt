/*
 * Like state and total like count for one comment, keyed by commentId.
 */
package com.gartatro.android.comments.data

data class PostLikesModel(
    val commentId: String,
    val isLiked: Boolean,
    val likesCount: Int
)
