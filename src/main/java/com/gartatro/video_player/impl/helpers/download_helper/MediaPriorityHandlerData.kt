/*
 * A public data class pairing a media id with its duration, compared by value.
 */
package com.gartatro.video_player.impl.helpers.download_helper

data class MediaPriorityHandlerData(
    val mediaId: String,
    val duration: Long
)
