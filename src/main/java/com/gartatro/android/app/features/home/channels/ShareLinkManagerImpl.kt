/*
 * Picks the share link base for a channel from its type and from the user key stored in
 * UserInfoSharedPreferences.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.ChannelKey
import javax.inject.Inject

class ShareLinkManagerImpl @Inject constructor(private val userInfoSharedPreferences: UserInfoSharedPreferences) :
    ShareLinkManager {
    override fun map(from: ChannelKey): String {
        // Group channels always get the fixed groups URL, and every other type goes on to the
        // profile check.
        return when (from.type) {
            ChannelKey.Type.GROUP -> "https://app.sample-social.example/groups"
            else -> getProfileBaseUrl(from)
        }
    }

    private fun getProfileBaseUrl(channelKey: ChannelKey): String {
        val mainUrl =
            if (userInfoSharedPreferences.userKey == channelKey.value) {
                "https://app.sample-social.example/followme"
            } else {
                "https://app.sample-social.example/profiles"
            }

        return mainUrl
    }
}
