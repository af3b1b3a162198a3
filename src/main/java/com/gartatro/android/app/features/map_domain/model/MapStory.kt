/*
 * Groups a story's preview images, its viewed flag and its moment items.
 */
package com.gartatro.android.app.features.map_domain.model

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.common.media.ImageModel

data class MapStory(
    val preview: List<ImageModel>,
    val isViewed: Boolean,
    val moments: List<MomentItem>
)
