/*
 * Declares the one navigation step the profile preview needs: opening a channel's full profile.
 */
package com.gartatro.android.app.features.profile_preview

import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData

interface ProfilePreviewNavigator {
    fun openChannelProfileScreen(profileData: ForeignProfileData)
}
