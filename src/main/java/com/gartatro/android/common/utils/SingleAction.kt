/*
 * Runs the wrapped action once, then ignores further run() calls until clear() resets the
 * in-progress flag.
 */
package com.gartatro.android.common.utils

import com.gartatro.android.common.generic.Synchronize

class SingleAction(private val action: () -> Unit) {
    private var inProgress by Synchronize(false)

    fun clear() {
        inProgress = false
    }

    fun run() {
        if (inProgress) return
        inProgress = true
        action()
    }
}
