/*
 * A reducer that ignores every change and returns the old state unchanged; subclasses cannot
 * override reduce.
 */
package com.gartatro.android.data_holder.impl

import com.gartatro.android.data_holder.DataChange
import com.gartatro.android.data_holder.DataReducer

open class DegenerateDataReducer<R, C: DataChange> : DataReducer<R, C> {
    final override fun reduce(oldState: R, changes: List<C>): R = oldState
}
