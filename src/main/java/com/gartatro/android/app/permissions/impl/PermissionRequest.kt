/*
 * Permission request with a force flag and a string key built from both.
 */
package com.gartatro.android.app.permissions.impl

internal data class PermissionRequest(
    val permissions: List<String>,
    val force: Boolean,
) {
    /**
     * The default ", " separator applies, so ["A", "B"] with force false gives "permissions:A,
     * B|force:false".
     */
    fun key(): String = "permissions:" + permissions.joinToString { it } + "|force:" + force
}
