/*
 * Reported states of a change: Committed, Pushed, or Failed with its throwable; each carries its
 * change.
 */
package com.gartatro.android.data_holder

sealed class DataHolderState<C : DataChange> {

    data class Committed<C : DataChange>(val change: C) : DataHolderState<C>()

    data class Pushed<C : DataChange>(val change: C) : DataHolderState<C>()

    data class Failed<C : DataChange>(val change: C, val throwable: Throwable) : DataHolderState<C>()
}
