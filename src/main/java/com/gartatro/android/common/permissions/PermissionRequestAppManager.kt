/*
 * Permission-request provider that also exposes a nested provider of the same kind.
 */
package com.gartatro.android.common.permissions

interface PermissionRequestAppManager : PermissionRequestManagerProvider {

    val permissionRequestManagerProvider: PermissionRequestManagerProvider
}
