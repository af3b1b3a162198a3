/*
 * Pushes a change locally. It takes the monitor's current state once, applies only that change
 * with the reducer, and publishes the result through the state publisher with the flag set to
 * true. If the monitor completes without emitting, firstOrError makes the push fail.
 */
package com.gartatro.android.data_holder.impl

import com.gartatro.android.data_holder.DataChange
import com.gartatro.android.data_holder.DataMediator
import com.gartatro.android.data_holder.DataReducer
import com.gartatro.android.data_holder.DataStateMonitor
import com.gartatro.android.data_pager.DataStatePublisher

import io.reactivex.Completable

open class DefaultLocalDataMediator<R, C: DataChange>(
    private val reducer: DataReducer<R, C>,
    private val statePublisher: DataStatePublisher<R>,
    private val stateMonitor: DataStateMonitor<R>
): DataMediator<C> {

    override fun push(change: C): Completable =
        stateMonitor.observe()
            .firstOrError()
            .map { reducer.reduce(it, listOf(change)) }
            .flatMapCompletable { statePublisher.publish(it, true) }
}
