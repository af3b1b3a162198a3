/*
 * Holds suggestion lists that Jackson parses from the JSON keys posts, users, hashtags and groups.
 * Unknown keys are ignored, so extra fields in a response don't make parsing fail.
 */
package com.gartatro.android.app.features.search

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.posts.UserView

@JsonIgnoreProperties(ignoreUnknown = true)
data class SuggestionsResponse(
        @JsonProperty("posts")
        val posts: List<String>,
        @JsonProperty("users")
        val users: List<UserView>,
        @JsonProperty("hashtags")
        val hashtags: List<String>,
        @JsonProperty("groups")
        val groups: List<UserGroupView>
)
