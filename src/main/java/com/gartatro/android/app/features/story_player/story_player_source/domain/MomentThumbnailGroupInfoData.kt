/*
 * Thumbnail info for a group: its name, optional images, and a favorite flag that defaults to
 * false.
 */
package com.gartatro.android.app.features.story_player.story_player_source.domain

import com.gartatro.android.app.common_models.GartatroImage

data class MomentThumbnailGroupInfoData(
    val groupName: String,
    val groupThumbnail : List<GartatroImage>? = null,
    val isFavorite: Boolean = false,
)
