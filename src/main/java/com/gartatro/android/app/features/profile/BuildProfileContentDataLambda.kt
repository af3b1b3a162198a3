/*
 * A callback object that takes no argument and does nothing when invoked.
 */
package com.gartatro.android.app.features.profile

internal object BuildProfileContentDataLambda : () -> Unit {
    override fun invoke() {
    }
}
