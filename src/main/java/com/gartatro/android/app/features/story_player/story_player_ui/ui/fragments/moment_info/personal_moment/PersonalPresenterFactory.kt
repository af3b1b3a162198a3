/*
 * Creates a PersonalMomentPresenter for one story id, with a PermissionRequestManager that the
 * caller passes in.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment

import com.gartatro.android.common.permissions.PermissionRequestManager

interface PersonalPresenterFactory {
    fun create(
        storyId: String,
        permissionRequestManager: PermissionRequestManager
    ): PersonalMomentPresenter
}
