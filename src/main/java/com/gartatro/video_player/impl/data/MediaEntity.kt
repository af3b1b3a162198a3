/*
 * Immutable value type for one video, matched by its url, with width, height and duration.
 */
package com.gartatro.video_player.impl.data

data class MediaEntity(
    val url: String,
    val dimensions: Dimensions,
    val durationMs: Long
) {
    data class Dimensions(val width: Int, val height: Int)
}
