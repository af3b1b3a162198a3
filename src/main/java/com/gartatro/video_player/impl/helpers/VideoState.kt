/*
 * Holds a media entry's saved playback position and whether it ended.
 */
package com.gartatro.video_player.impl.helpers

data class VideoState(
    val lastTimePosition: Long = 0L,
    val isEnded: Boolean = false
)
