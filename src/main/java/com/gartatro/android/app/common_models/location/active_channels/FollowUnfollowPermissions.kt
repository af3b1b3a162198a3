/*
 * Two flags from JSON saying whether follow and unfollow are allowed on a channel; unknown keys
 * are ignored.
 */
package com.gartatro.android.app.common_models.location.active_channels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FollowUnfollowPermissions(
    @JsonProperty("unfollow")
    val unfollow: Boolean,
    @JsonProperty("follow")
    val follow: Boolean
)
