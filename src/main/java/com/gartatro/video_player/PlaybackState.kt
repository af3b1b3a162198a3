/*
 * Lists the four playback phases a player reports, from idle to ended.
 */
package com.gartatro.video_player

enum class PlaybackState {
    IDLE,
    BUFFERING,
    READY,
    ENDED
}
