/*
 * Pairs a PermissionRequest with whether its combined permissions were granted.
 */
package com.gartatro.android.app.permissions.impl

internal data class PermissionResponse(val request: PermissionRequest, val granted: Boolean)
