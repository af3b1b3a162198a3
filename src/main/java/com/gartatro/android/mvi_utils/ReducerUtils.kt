package com.gartatro.android.mvi_utils

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Changes apply in list order, each to the previous result; an empty list returns state unchanged.
 */
fun <CHANGE, STATE> Reducer<STATE, CHANGE>.reduceList(state: STATE, changes: List<CHANGE>): STATE {
    var newState: STATE = state

    for (change in changes) {
        newState = newState.reduce(change)
    }

    return newState
}

/**
 * The same inside [Reducer.reduce], where the state is the receiver and the reducer the context.
 */
context(reducer: Reducer<STATE, CHANGE>)
@JvmName("reduceListOfState")
fun <CHANGE, STATE> STATE.reduceList(changes: List<CHANGE>): STATE = reducer.reduceList(this, changes)
