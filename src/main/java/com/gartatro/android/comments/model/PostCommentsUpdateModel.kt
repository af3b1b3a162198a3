package com.gartatro.android.comments.model

/**
 * Tells outside observers that the comments of a post changed.
 */
data class PostCommentsUpdateModel(
    val postId: String
)
