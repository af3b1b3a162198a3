/*
 * Lists the four states the story player can be in.
 */
package com.gartatro.android.app.features.story_player.story_player_service.impl.state

enum class StateType {
    LOADING,
    PAUSED,
    PLAYING,
    STOPPED
}
