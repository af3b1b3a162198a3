/*
 * Request body for a post's comments, or for the replies under one comment when parentCommentKey
 * is set.
 */
package com.gartatro.android.app.features.home.channels

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor

data class PostCommentsRequest(
    @JsonProperty("post_key")
    val postKey: String,

    @JsonProperty("parent_comment_key")
    val parentCommentKey: String? = null,

    @JsonProperty("with_stats")
    val withStats: Boolean? = null,

    @JsonProperty("limit")
    val limit: Int = 100,

    @JsonProperty("cursor")
    val cursor: Cursor? = null
)
