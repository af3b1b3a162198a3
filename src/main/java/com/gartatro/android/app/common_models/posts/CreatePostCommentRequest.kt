/*
 * Comment text plus a reply target key that defaults to null, with JSON names set on the getters.
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonProperty

data class CreatePostCommentRequest(
    @get:JsonProperty("text")
    val text: String,
    @get:JsonProperty("reply_target_key")
    val replyTargetKey: String? = null
)
