/*
 * Contract for asking whether one runtime permission, or each in a list, is granted.
 */
package com.gartatro.android.common.permissions

interface AndroidPermissionUtils {

    fun areAllPermissionsGranted(androidPermissions: List<String>): Boolean

    fun isPermissionGranted(androidPermission: String): Boolean
}
