/*
 * Holds one trending hashtag with its total post count and a media image, read from snake_case
 * JSON keys.
 */
package com.gartatro.android.app.features.hashtag.api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.posts.ImageEntity

data class TrendingHashtagView(
   @JsonProperty("hashtag") val hashtag: String,
   @JsonProperty("total_posts_count") val totalPostsCount: Long,
   @JsonProperty("media") val media: ImageEntity
)
