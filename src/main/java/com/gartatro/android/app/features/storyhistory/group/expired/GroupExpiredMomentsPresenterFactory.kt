/*
 * Builds a GroupExpiredMomentsPresenter for the group identified by groupKey, using the
 * PermissionRequestManager that the caller supplies.
 */
package com.gartatro.android.app.features.storyhistory.group.expired

import com.gartatro.android.common.permissions.PermissionRequestManager

interface GroupExpiredMomentsPresenterFactory {
    fun create(groupKey: String, permissionRequestManager: PermissionRequestManager): GroupExpiredMomentsPresenter
}
