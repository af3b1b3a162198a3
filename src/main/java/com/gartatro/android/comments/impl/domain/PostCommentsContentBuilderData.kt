/*
 * Input to PostCommentsContentBuilder; post data and comments may be null, and replies are grouped
 * by string key.
 */
package com.gartatro.android.comments.impl.domain

data class PostCommentsContentBuilderData(
    val postId: String,
    val isShortDescription: Boolean = true,
    val isShortSharePostData: Boolean = true,
    val postData: PostData?,
    val comments: List<PostComment>?,
    val replies: Map<String, List<PostComment>>,
    val hasMoreItems: Boolean
)
