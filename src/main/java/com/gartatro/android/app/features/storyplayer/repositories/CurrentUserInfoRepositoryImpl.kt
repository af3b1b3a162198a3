/*
 * Gives the story player the current user's channel key, read from UserInfoSharedPreferences.
 */
package com.gartatro.android.app.features.storyplayer.repositories

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.features.story_player.story_player_ui.server.CurrentUserInfoRepository

class CurrentUserInfoRepositoryImpl(
    private val userInfoSharedPreferences: UserInfoSharedPreferences
) : CurrentUserInfoRepository {

    override fun getCurrentUserChannelKey(): String {
        // Throws NullPointerException when userKey is null. Callers get no empty-string fallback.
        return userInfoSharedPreferences.userKey!!
    }
}
