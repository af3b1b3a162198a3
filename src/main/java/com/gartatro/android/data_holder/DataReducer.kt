/*
 * Computes a new state R from an old state and a list of changes.
 */
package com.gartatro.android.data_holder

interface DataReducer<R, C : DataChange> {

    fun reduce(oldState: R, changes: List<C>): R
}
