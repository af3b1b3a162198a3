/*
 * Outcome of a permission request.
 */
package com.gartatro.android.common.permissions

enum class PermissionRequestResult {
    GRANTED,
    DENIED,
    DENIED_NEVER_AGAIN
}
