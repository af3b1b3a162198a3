/*
 * Audience choices; Jackson reads and writes each constant as the snake_case string in its
 * annotation.
 */
package com.gartatro.android.app.features.profile.model

import com.fasterxml.jackson.annotation.JsonProperty

enum class FollowerAccessString {
    @JsonProperty("no_one")
    NO_ONE,

    @JsonProperty("mutual_followers")
    MUTUAL_FOLLOWERS,

    @JsonProperty("everyone")
    EVERYONE,

    @JsonProperty("followers")
    FOLLOWERS
}
