/*
 * Playback event callbacks with empty default bodies, so implementers override only what they
 * need; Media groups the progress, sound, seek and next-media callbacks.
 */
package com.gartatro.video_player.impl.wrappers

interface EventListener {
    fun onPlayerReady() {}
    fun onPlayerIsBuffering() {}
    fun onMediaUpdated(url: String) {}
    fun onPlayerIsPlaying() {}
    fun onPlayerReleased() {}
    fun onPlayerEnded() {}
    fun onPlayerIdle() {}
    fun onPlayerPaused() {}
    fun onStateRestored() {}

    interface Media {
        fun onProgressUpdated(progress: Int) {}
        fun onSoundSwitched(isSoundOn: Boolean) {}
        fun onSeekProcessed(url: String) {}
        fun onNextMediaReady(url: String) {}
    }
}
