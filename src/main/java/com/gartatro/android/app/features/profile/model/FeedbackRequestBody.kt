/*
 * Feedback request body that sends its text under the JSON key value and its type under
 * feedback_type.
 */
package com.gartatro.android.app.features.profile.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FeedbackRequestBody(
        @get:JsonProperty("value")
        val feedbackText: String,
        @get:JsonProperty("feedback_type")
        val feedbackType: FeedbackType
)
