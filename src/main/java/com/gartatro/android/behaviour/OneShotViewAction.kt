/*
 * Runs the given action with the first non-null view passed to run, then drops the action so that
 * later calls do nothing.
 */
package com.gartatro.android.behaviour

import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.getOrNull

/**
 * Execute a action just once but when view exist.
 *
 */
open class OneShotViewAction<View>(action: (View) -> Unit) {

    private var actionOptional: Optional<(View) -> Unit> = Optional.Some(action)

    fun run(view: View?) {
        synchronized(this) {
            // A null view leaves the action pending for a later call.
            view?.let {
                actionOptional.getOrNull()?.let { action ->
                    action.invoke(it)
                    actionOptional = Optional.None
                }
            }

        }
    }
}
