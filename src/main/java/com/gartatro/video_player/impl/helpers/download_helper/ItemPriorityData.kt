/*
 * Holds one media item's id, its duration, a mutable priority and a selection flag.
 */
package com.gartatro.video_player.impl.helpers.download_helper

internal data class ItemPriorityData(
    val mediaId: String,
    val duration: Long,
    var priority: Int,
    var selected: Boolean
)
