/*
 * Result of creating a draft, holding its post key; Jackson ignores any other JSON fields.
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CreateDraftResult(
    @JsonProperty("post_key") val postKey: String,
)
