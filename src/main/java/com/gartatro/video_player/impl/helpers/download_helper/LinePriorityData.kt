/*
 * Groups a list of item priority records under a single line id.
 */
package com.gartatro.video_player.impl.helpers.download_helper

internal data class LinePriorityData(
    val lineId: String,
    val items: List<ItemPriorityData>
)
