/*
 * Row tying a post, by postKey, to one media id.
 */
package com.gartatro.android.app.features.post.database.posts

data class PostContentMediaTable (
    val mediaContentId: Long = 0,
    val postKey: String,
    val mediaId: Long
)
