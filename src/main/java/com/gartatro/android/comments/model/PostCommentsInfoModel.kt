/*
 * Pairs a post identifier with its number of comments.
 */
package com.gartatro.android.comments.model

data class PostCommentsInfoModel(
    val postId: String,
    val commentsCount: Int
)
