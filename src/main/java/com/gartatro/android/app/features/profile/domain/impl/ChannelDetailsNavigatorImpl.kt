/*
 * Opens the profile activity for loaded channel info, using the activity that ActivityNavigator
 * supplies to runOnActivity.
 */
package com.gartatro.android.app.features.profile.domain.impl

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelProfile
import com.gartatro.android.app.features.profile.domain.ChannelDetailsNavigator
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.navigation.ActivityNavigator

import javax.inject.Inject

class ChannelDetailsNavigatorImpl
@Inject constructor(
    private val activityNavigator: ActivityNavigator
) : ChannelDetailsNavigator {

    override fun openProfileScreen(channelInfoFacade: ChannelInfoFacade) {
        activityNavigator.runOnActivity {
            // The cast throws ClassCastException unless the facade is a ChannelProfile. The router
            // only calls this with info loaded for USER or GROUP keys.
            ProfileActivity.start(it, channelInfoFacade as ChannelProfile)
        }
    }
}
