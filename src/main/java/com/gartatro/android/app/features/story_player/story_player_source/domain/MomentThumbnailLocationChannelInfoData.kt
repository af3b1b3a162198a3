/*
 * Thumbnail info for a location channel: its name, optional images, and a favorite flag that
 * defaults to false.
 */
package com.gartatro.android.app.features.story_player.story_player_source.domain

import com.gartatro.android.app.common_models.GartatroImage

data class MomentThumbnailLocationChannelInfoData(
    val locationName: String,
    val locationThumbnail : List<GartatroImage>? = null,
    val isFavorite: Boolean = false,
)
