/*
 * Reactive contract for requesting runtime permissions, with list and array overloads, and for
 * checking one permission synchronously.
 */
package com.gartatro.android.common.permissions

import io.reactivex.Maybe

interface PermissionRequestManager {

    fun requestPermissions(force: Boolean = true, permissions: List<String>): Maybe<Boolean>

    fun requestPermissions(permissions: Array<String>, force: Boolean = true): Maybe<Boolean>

    fun isGranted(permission: String): Boolean
}
