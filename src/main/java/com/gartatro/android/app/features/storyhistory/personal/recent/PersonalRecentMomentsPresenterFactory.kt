/*
 * Builds the presenter around a permission request manager supplied by the calling screen.
 */
package com.gartatro.android.app.features.storyhistory.personal.recent

import com.gartatro.android.common.permissions.PermissionRequestManager

interface PersonalRecentMomentsPresenterFactory {
    fun create(permissionRequestManager: PermissionRequestManager): PersonalRecentMomentsPresenter
}
