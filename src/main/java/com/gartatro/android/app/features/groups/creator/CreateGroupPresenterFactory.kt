/*
 * Creates a presenter bound to a caller-supplied permission request manager.
 */
package com.gartatro.android.app.features.groups.creator

import com.gartatro.android.common.permissions.PermissionRequestManager

interface CreateGroupPresenterFactory {
    fun create(permissionRequestManager: PermissionRequestManager): CreateGroupPresenter
}
