/*
 * Builds an editor presenter around the PermissionRequestManager passed in at creation.
 */
package com.gartatro.android.app.features.groups.editor

import com.gartatro.android.common.permissions.PermissionRequestManager

interface EditGroupPresenterFactory {
    fun create(permissionRequestManager: PermissionRequestManager): EditGroupPresenter
}
