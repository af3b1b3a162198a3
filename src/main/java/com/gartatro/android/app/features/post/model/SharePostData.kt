/*
 * Key of the post to share, with optional caption and group.
 */
package com.gartatro.android.app.features.post.model

data class SharePostData(
    val originPostKey: String,
    val sharePostCaption: String? = null,
    val sharePostGroupKey: String? = null,
)
