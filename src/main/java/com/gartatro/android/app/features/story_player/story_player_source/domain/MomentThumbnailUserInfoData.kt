/*
 * Thumbnail info for a user: name, optional images, and a favorite flag that defaults to false;
 * isPersonal has no default and must be passed.
 */
package com.gartatro.android.app.features.story_player.story_player_source.domain

import com.gartatro.android.app.common_models.GartatroImage

data class MomentThumbnailUserInfoData(
    val username: String,
    val userImages : List<GartatroImage>? = null,
    val isFavorite: Boolean = false,
    val isPersonal: Boolean,
)
