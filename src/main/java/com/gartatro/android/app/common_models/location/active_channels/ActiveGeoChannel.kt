/*
 * Describes one active geo channel as the server sends it: its key, name, follow and favorite
 * state, image, the times of the latest and last-viewed posts and moments, and its recent member
 * channels. Jackson builds it from JSON and skips keys it does not map. The nested permissions
 * object says which follow actions apply.
 */
package com.gartatro.android.app.common_models.location.active_channels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.collections.SimpleChannelView
import java.util.Date

/**
 * pinned, imageUrl and the four timestamps are nullable, so code reading them must handle null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ActiveGeoChannel(
    @JsonProperty("channel_key")
    val key: ChannelKey,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("favorite")
    val isFavorite: Boolean,
    @JsonProperty("following")
    val isFollowing: Boolean,
    @JsonProperty("followers")
    val followers: Int,
    @JsonProperty("online")
    val isOnline: Boolean,
    @JsonProperty("image")
    val imageUrl: String?,
    @JsonProperty("pinned")
    val pinned: Boolean?,
    @JsonProperty("last_post_created_at")
    val lastPostCreatedAt: Date?,
    @JsonProperty("last_viewed_post_created_at")
    val lastPostViewedAt: Date?,
    @JsonProperty("last_moment_created_at")
    val lastMomentCreatedAt: Date?,
    @JsonProperty("last_viewed_moment_created_at")
    val lastMomentViewedAt: Date?,
    @JsonProperty("last_channels")
    val lastChannels: List<SimpleChannelView>,
    @JsonProperty("num_channels_in_multichannel")
    val channelCount: Int = 0,
    @JsonProperty("permissions")
    val permissions: FollowUnfollowPermissions
)
