/*
 * One liked-by row: an avatar URL tied to a post's key.
 */
package com.gartatro.android.app.features.post.database.posts

data class PostLikedByTable(
    val likedById: Long = 0,
    val postKey: String,
    val avatarUrl: String
)
