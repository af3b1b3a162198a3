/*
 * Groups one moment's id, channel, media list, preview media and extra data for the story player.
 */
package com.gartatro.android.app.features.story_player.story_player_source.domain

import com.gartatro.android.app.common_models.ChannelKey

data class MomentItem(
    val momentId: String,
    val channelKey: ChannelKey,
    val medias: List<MomentMedia>,
    @Deprecated("Find media with proper size at mediaPreviews")
    val mediaPreview: MomentMedia,
    val mediaPreviews: List<MomentMedia>,
    val momentAdditionalData: MomentAdditionalData,
)

/**
 * Five seconds; the default duration of a MomentMedia.
 */
const val DEFAULT_MOMENT_LENGTH_MS = 5000L
