/*
 * Feedback kinds, each written and read by Jackson as its lowercase string.
 */
package com.gartatro.android.app.features.profile.model

import com.fasterxml.jackson.annotation.JsonProperty

enum class FeedbackType {
    @JsonProperty("general")
    GENERAL,

    @JsonProperty("bug")
    BUG,

    @JsonProperty("abusive_content")
    ABUSIVE_CONTENT
}
