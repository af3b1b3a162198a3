/*
 * Answers permission checks against a Context on API 23 (M) and later, and reports every
 * permission as granted on older releases, where runtime permissions do not exist and are fixed at
 * install time.
 */
package com.gartatro.android.common.permissions

import android.content.Context
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build

class AndroidPermissionUtilsImpl(
    private val context: Context
) : AndroidPermissionUtils {

    override fun areAllPermissionsGranted(androidPermissions: List<String>): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The search stops at the first permission reported as denied, and no match means
            // true, so an empty list yields true; this tests for PERMISSION_DENIED rather than for
            // PERMISSION_GRANTED as isPermissionGranted does.
            androidPermissions.firstOrNull { context.checkSelfPermission(it) == PERMISSION_DENIED } == null
        } else {
            true
        }
    }

    override fun isPermissionGranted(androidPermission: String): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.checkSelfPermission(androidPermission) == PERMISSION_GRANTED
        } else {
            true
        }
    }
}
