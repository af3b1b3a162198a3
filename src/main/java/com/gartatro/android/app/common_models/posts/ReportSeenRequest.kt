/*
 * Request body that lists the strings for posts seen on each screen, with one optional list per
 * JSON key such as channel_timeline, explore or map. Under NON_NULL inclusion, null lists are left
 * out of the serialized JSON, so a caller fills only the sources it has data for. Unknown
 * properties are ignored when reading.
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ReportSeenRequest(
    @JsonProperty(value = "channel_timeline")
    val postsSeenInChannelTimeline: List<String>?,

    @JsonProperty(value = "personalized_timeline")
    val postsSeenInPersonalizedTimeline: List<String>?,

    @JsonProperty(value = "explore")
    val postsSeenInExplore: List<String>?,

    @JsonProperty(value = "profile")
    val postsSeenInProfile: List<String>?,

    @JsonProperty(value = "map")
    val postsSeenInMap: List<String>?,

    @JsonProperty(value = "search")
    val postsSeenInSearch: List<String>?,

    @JsonProperty(value = "hashtag")
    val postsSeenInHashtag: List<String>?,

    @JsonProperty(value = "post_details")
    val postsSeenInPostDetails: List<String>?,

    @JsonProperty(value = "popular_video")
    val postsSeenInPopularVideo: List<String>?
)
