/*
 * Opens the full channel profile by starting ProfileActivity with an intent built from the profile
 * data. The start runs inside the injected ActivityNavigator's runOnActivity block, on the
 * activity that block is given.
 */
package com.gartatro.android.app.features.profile_preview

import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.navigation.ActivityNavigator

import javax.inject.Inject

class ProfilePreviewNavigatorImpl @Inject constructor(private val activityNavigator: ActivityNavigator) : ProfilePreviewNavigator {

    override fun openChannelProfileScreen(profileData: ForeignProfileData) = activityNavigator.runOnActivity {
        it.startActivity(ProfileActivity.createIntent(it, profileData))
    }
}
