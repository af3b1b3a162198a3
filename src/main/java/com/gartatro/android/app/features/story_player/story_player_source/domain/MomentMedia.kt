/*
 * One media file of a moment, given by URL and type, with optional dimensions and a duration that
 * defaults to DEFAULT_MOMENT_LENGTH_MS.
 */
package com.gartatro.android.app.features.story_player.story_player_source.domain

import com.gartatro.video_player.impl.data.MediaEntity

data class MomentMedia(
    val url: String,
    val momentMediaType: MomentMediaType,
    val dimensions: MediaEntity.Dimensions? = null,
    val durationInMillis: Long = DEFAULT_MOMENT_LENGTH_MS,
)
