/*
 * Holds one channel's entry in a feed as Jackson maps it from JSON, binding snake_case keys to
 * Kotlin property names through @JsonProperty. The image, pin flag, post and moment timestamps and
 * last channels list are nullable, so JSON null is accepted for them.
 */
package com.gartatro.android.app.common_models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.collections.SimpleChannelView
import java.util.Date

/**
 * Unknown JSON keys are skipped, so extra keys in the payload do not make deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ChannelFeedView(
    @JsonProperty("channel_key") val key: ChannelKey,
    @JsonProperty("name") val name: String,
    @JsonProperty("favorite") val isFavorite: Boolean,
    @JsonProperty("online") val isOnline: Boolean,
    @JsonProperty("image") val imageUrl: String?,
    @JsonProperty("pinned") val pinned: Boolean?,
    @JsonProperty("last_post_created_at") val lastPostCreatedAt: Date?,
    @JsonProperty("last_viewed_post_created_at") val lastPostViewedAt: Date?,
    @JsonProperty("last_moment_created_at") val lastMomentCreatedAt: Date?,
    @JsonProperty("last_viewed_moment_created_at") val lastMomentViewedAt: Date?,
    @JsonProperty("last_channels") val lastChannels: List<SimpleChannelView>?,
    @JsonProperty("num_channels_in_multichannel") val channelCount: Int = 0
)
