/*
 * Exception carrying a PermissionRequestResult together with the force flag of the request.
 */
package com.gartatro.android.common.permissions

class PermissionNotGranted(
    val permissionRequestResult: PermissionRequestResult,
    val forced: Boolean
) : Exception()
