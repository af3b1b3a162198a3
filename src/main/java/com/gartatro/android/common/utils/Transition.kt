/*
 * Adapts a Transition to lambda callbacks by adding an anonymous TransitionListener whose methods
 * forward to the given lambdas.
 */
package com.gartatro.android.common.utils

import android.transition.Transition

/**
 * Every callback defaults to a no-op, so callers pass only the ones they need, by name. Each call
 * adds another listener and never removes it.
 */
inline fun Transition.setTransitionListener(
        crossinline onTransitionEnd: () -> Unit = { },
        crossinline onTransitionResume: () -> Unit = { },
        crossinline onTransitionPause: () -> Unit = { },
        crossinline onTransitionCancel: () -> Unit = { },
        crossinline onTransitionStart: () -> Unit = { }
) {
    addListener(object : Transition.TransitionListener {
        override fun onTransitionEnd(transition: Transition) {
            onTransitionEnd()
        }

        override fun onTransitionResume(transition: Transition) {
            onTransitionResume()
        }

        override fun onTransitionPause(transition: Transition) {
            onTransitionPause()
        }

        override fun onTransitionCancel(transition: Transition) {
            onTransitionCancel()
        }

        override fun onTransitionStart(transition: Transition) {
            onTransitionStart()
        }

    })
}
