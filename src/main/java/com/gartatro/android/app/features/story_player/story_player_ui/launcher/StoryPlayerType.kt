/*
 * Lists the five story player kinds, visible only inside this module.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.launcher

internal enum class StoryPlayerType {
    USER,
    CHANNEL,
    LOCATION,
    COLLECTION,
    EXPLORE
}
