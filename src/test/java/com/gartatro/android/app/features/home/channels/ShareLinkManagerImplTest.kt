/*
 * Checks that ShareLinkManagerImpl picks a link base by the kind of channel key and, for users, by
 * whether the key matches the stored user key.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import org.junit.Assert.assertEquals
import org.junit.Test

class ShareLinkManagerImplTest {

    /**
     * Fake preferences whose userKey is the key that marks the viewer's own profile.
     */
    private val prefs = object : UserInfoSharedPreferences {
        override fun containsUserData() = true
        override fun clearUserData() = Unit
        override var userName = "me"
        override var userKey = "me-key"
        override var userImageLink: String? = null
        override var userTimezone = "UTC"
    }

    @Test
    fun ownProfileGroupsAndOtherProfilesShareDifferentBases() {
        val manager = ShareLinkManagerImpl(prefs)
        assertEquals("https://app.sample-social.example/followme", manager.map(UserChannelKey("me-key")))
        assertEquals("https://app.sample-social.example/profiles", manager.map(UserChannelKey("someone")))
        // A group key with the same string still gets the group base, so the key kind decides
        // before the user key is compared.
        assertEquals("https://app.sample-social.example/groups", manager.map(GroupChannelKey("me-key")))
    }
}
