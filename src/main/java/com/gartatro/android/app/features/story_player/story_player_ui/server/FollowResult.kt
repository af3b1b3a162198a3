/*
 * Outcome of following a user: followed at once, or only requested.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.server

enum class FollowResult {
    FOLLOWED,
    REQUESTED
}
