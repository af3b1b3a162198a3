/*
 * Reads UserInfoSharedPreferences from the fragment's appComponentApi on each call; the presenter
 * builder wraps one call in a lazy local.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences

internal class ChannelsFragmentUserInfoSharedPreferencesProvider(private val fragment: ChannelsFragment) :
    () -> UserInfoSharedPreferences {

    override fun invoke() = fragment.appComponentApi.userInfoSharedPreferences
}
