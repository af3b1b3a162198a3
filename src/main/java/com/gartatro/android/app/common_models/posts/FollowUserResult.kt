/*
 * Follow outcome, read from JSON as followed or requested.
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonProperty

enum class FollowUserResult {
    @JsonProperty("followed")
    FOLLOWED,
    @JsonProperty("requested")
    REQUESTED
}
