package com.gartatro.android.data_holder.impl

import com.gartatro.android.data_holder.DataChange
import com.gartatro.android.data_holder.DataMediator
import com.gartatro.android.data_holder.DataReducer
import com.gartatro.android.data_holder.DataStateMonitor
import com.gartatro.android.data_pager.DataStatePublisher

import io.reactivex.Completable

/**
 * Implementation of [DataMediator] with processing [MediatorResult] by [DataReducer] before
 * pushing to [DataState]
 *
 * @param R - [DataState] type
 * @param C - [DataChange] type
 * @param MR - [MediatorResult] type
 *
 * @param mediator - [DataMediatorWithResult] instance which pushes the change
 * @param mediatorResultReducer - [DataReducer] which process [MediatorResult] before pushing new
 * [DataState]
 * @param dataStatePublisher - [DataStatePublisher] - push new [DataState] instance
 * @param dataStateMonitor - [DataStateMonitor] - observe current [DataState] instance
 */
class MediatorWithPostProcessing<R, C : DataChange, MR : MediatorResult>(
        private val mediator: DataMediatorWithResult<C, MR>,
        private val mediatorResultReducer: DataReducer<R, MR>,
        private val dataStatePublisher: DataStatePublisher<R>,
        private val dataStateMonitor: DataStateMonitor<R>
) : DataMediator<C> {
    /**
     * For each result, read the current state once, reduce it with that single result and publish
     * the outcome. take(1) is required: without it the stream would keep listening and react again
     * to the state it just published.
     */
    override fun push(change: C): Completable =
            mediator.push(change)
                    .flatMapCompletable { result ->
                        dataStateMonitor.observe()
                                .take(1)
                                .map { mediatorResultReducer.reduce(it, listOf(result)) }
                                .flatMapCompletable { dataStatePublisher.publish(it, true) }
                    }

}
