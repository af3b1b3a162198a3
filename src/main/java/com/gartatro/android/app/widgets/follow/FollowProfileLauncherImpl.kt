/*
 * Starts the profile screen through the injected context, wrapping the raw key in the user or
 * group channel key type that ProfileActivity.createIntent takes.
 */
package com.gartatro.android.app.widgets.follow

import android.content.Context
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import javax.inject.Inject

class FollowProfileLauncherImpl @Inject constructor(
        private val context: Context
) : FollowProfileLauncher{

    /**
     * Each call starts a fresh activity, and nothing is kept between calls.
     */
    override fun launchUserProfile(userKey: String) {
        context.startActivity(ProfileActivity.createIntent(context,UserChannelKey(userKey)))
    }

    override fun launchGroupProfile(groupKey: String) {
        context.startActivity(ProfileActivity.createIntent(context, GroupChannelKey(groupKey)))
    }
}
