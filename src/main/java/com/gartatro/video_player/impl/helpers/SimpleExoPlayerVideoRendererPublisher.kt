package com.gartatro.video_player.impl.helpers

/**
 * Write side: the video renderer tells whether the current video ended (true) or went on (false).
 */
interface SimpleExoPlayerVideoRendererPublisher {
    fun publishVideoEndEvent(videoEnd: Boolean = true)
}
