/*
 * Builds the presenter, taking the permission request manager that the fragment constructs for
 * itself.
 */
package com.gartatro.android.app.features.storyhistory.personal.expired

import com.gartatro.android.common.permissions.PermissionRequestManager

interface PersonalExpiredMomentsPresenterFactory {
    fun create(permissionRequestManager: PermissionRequestManager): PersonalExpiredMomentsPresenter
}
