/*
 * Assembles a DataHolder from three collaborators: a reducer computing state, a mediator pushing
 * changes and a monitor supplying state. It returns a DataHolderImpl typed only as DataHolder, so
 * callers depend on the interface.
 */
package com.gartatro.android.data_holder.impl

import com.gartatro.android.data_holder.DataChange
import com.gartatro.android.data_holder.DataHolder
import com.gartatro.android.data_holder.DataMediator
import com.gartatro.android.data_holder.DataReducer
import com.gartatro.android.data_holder.DataStateMonitor

object DataHolderFactory {

    fun <R : Any, C : DataChange> createDataHolder(dataReducer: DataReducer<R, C>,
                                                   dataMediator: DataMediator<C>,
                                                   dataStateMonitor: DataStateMonitor<R>): DataHolder<R, C> {
        return DataHolderImpl(dataReducer, dataMediator, dataStateMonitor)
    }
}
