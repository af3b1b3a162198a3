package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Body of an edit of a comment; the new text goes under the same name as when it was created.
 */
data class UpdateCommentRequest(
    @get:JsonProperty("text")
    val comment: String
)
