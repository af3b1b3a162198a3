/*
 * Row tying a post key to its preview media's id.
 */
package com.gartatro.android.app.features.post.database.posts

data class PostPreviewMediaTable (
    val mediaPreviewId: Long = 0,
    val postKey: String,
    val mediaId: Long
)
