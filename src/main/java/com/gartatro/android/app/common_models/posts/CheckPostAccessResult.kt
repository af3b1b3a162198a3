/*
 * Response to a post access check: the post's owner key, an optional group key and one outcome
 * from a fixed set. Unknown JSON fields are ignored, and the outcome string maps to a constant by
 * its JsonProperty name.
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CheckPostAccessResult(
    @JsonProperty("owner_key")
    val ownerKey: String,
    @JsonProperty("group_key")
    val groupKey: String?,
    @JsonProperty("result")
    val result: Result
) {

    enum class Result {
        @JsonProperty("ok") OK,
        @JsonProperty("user_group_private") USER_GROUP_PRIVATE,
        @JsonProperty("user_private") USER_PRIVATE,
        @JsonProperty("user_blocked") USER_BLOCKED,
        @JsonProperty("user_banned") USER_BANNED,
        @JsonProperty("user_deactivated") USER_DEACTIVATED,
        @JsonProperty("unknown") UNKNOWN
    }
}
