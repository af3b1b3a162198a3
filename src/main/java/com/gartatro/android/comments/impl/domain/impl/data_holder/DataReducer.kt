/*
 * Folds a list of changes into a state, producing the next state.
 */
package com.gartatro.android.comments.impl.domain.impl.data_holder

interface DataReducer<R, C> {
    fun reduce(oldState: R, change: List<C>): R
}
