/*
 * Implements the batch reduce by applying the per-change reduce left to right, so subclasses only
 * define one step. Example: changes [a, b] give reduce(reduce(old, a), b); an empty list returns
 * oldState unchanged.
 */
package com.gartatro.android.data_holder.impl

import com.gartatro.android.data_holder.DataChange
import com.gartatro.android.data_holder.DataReducer

abstract class AbstractDataReducer<R : Any, C : DataChange> : DataReducer<R, C> {

    override fun reduce(oldState: R, changes: List<C>): R {
        return if (changes.isEmpty()) {
            oldState
        } else {
            changes.fold(oldState) { newState, change -> reduce(newState, change) }
        }
    }

    protected abstract fun reduce(oldState: R, change: C): R
}
