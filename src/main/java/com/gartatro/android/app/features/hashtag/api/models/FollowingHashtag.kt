/*
 * Jackson-bound hashtag entry with a following flag and last-created versus last-viewed times for
 * moments and posts. Unknown JSON keys are ignored, and all four timestamps may be null.
 */
package com.gartatro.android.app.features.hashtag.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class FollowingHashtag(
  @param:JsonProperty("hashtag") val hashtag : String,
  @param:JsonProperty("following") val isFollowing : Boolean,
  @param:JsonProperty("last_moment_created_at") val lastMomentCreatedAt : Date?,
  @param:JsonProperty("last_viewed_moment_created_at") val lastViewedMomentCreatedAt : Date?,
  @param:JsonProperty("last_post_created_at") val lastPostCreatedAt : Date?,
  @param:JsonProperty("last_viewed_post_created_at") val lastViewedPostCreatedAt : Date?
)
