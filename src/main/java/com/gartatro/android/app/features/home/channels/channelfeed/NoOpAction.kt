/*
 * Singleton callback that does nothing when invoked, for places that need some action.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

private object NoOpAction : () -> Unit {

    override operator fun invoke() {}
}
