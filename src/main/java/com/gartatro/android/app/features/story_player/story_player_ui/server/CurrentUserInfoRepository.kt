/*
 * Gives the current user's channel key, or null when there is none.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.server

interface CurrentUserInfoRepository {
    fun getCurrentUserChannelKey(): String?
}
