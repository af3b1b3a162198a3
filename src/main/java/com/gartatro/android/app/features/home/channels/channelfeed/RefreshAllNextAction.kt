/*
 * Callable that runs an optional follow-up action and does nothing when it is null.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

private class RefreshAllNextAction(private val nextAction: (() -> Unit)?) : (() -> Unit) {

    override operator fun invoke() {
        nextAction?.invoke()
    }
}
