/*
 * Creates a PersonalMomentInGroupPresenter for one story id, with a PermissionRequestManager that
 * the caller passes in.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment_in_group

import com.gartatro.android.common.permissions.PermissionRequestManager

interface PersonalInGroupStoryPresenterFactory {
    fun create(storyId: String, permissionRequestManager: PermissionRequestManager): PersonalMomentInGroupPresenter
}
