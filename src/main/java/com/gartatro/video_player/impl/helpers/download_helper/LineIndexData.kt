/*
 * Pairs an index with a mutable map from string keys to item indexes.
 */
package com.gartatro.video_player.impl.helpers.download_helper

internal data class LineIndexData(
    val index: Int,
    val itemIndexes: MutableMap<String, Int>
)
