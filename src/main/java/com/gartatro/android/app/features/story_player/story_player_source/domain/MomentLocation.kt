/*
 * Pairs a place name with its coordinates.
 */
package com.gartatro.android.app.features.story_player.story_player_source.domain

import com.gartatro.android.common.location.Coordinates

data class MomentLocation(
    val coordinates: Coordinates,
    val name: String,
)
