/*
 * A video media item: its URL from MediaModel, width, height, and duration in milliseconds.
 */
package com.gartatro.android.common.media

data class VideoModel(
    override val url: String,
    val width: Int,
    val height: Int,
    val durationMs: Long
): MediaModel()
