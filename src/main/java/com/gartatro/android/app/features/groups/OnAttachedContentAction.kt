/*
 * Provides a singleton no-argument callback whose invocation does nothing.
 */
package com.gartatro.android.app.features.groups

internal object OnAttachedContentAction : () -> Unit {
    override fun invoke() {
    }
}
