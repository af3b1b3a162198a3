/*
 * Exposes a PermissionRequestManager either as a required value or as a nullable one.
 */
package com.gartatro.android.common.permissions

interface PermissionRequestManagerProvider {

    val permissionRequestManager: PermissionRequestManager

    val permissionRequestManagerOrNull: PermissionRequestManager?
}
