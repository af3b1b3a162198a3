/*
 * Pushes a change to the remote mediator first and to the local one only after that succeeds.
 */
package com.gartatro.android.data_holder

import io.reactivex.Completable

open class CompositeMediator<C : DataChange>(
    private val localMediator: DataMediator<C>,
    private val remoteMediator: DataMediator<C>
) : DataMediator<C> {

    /**
     * localMediator.push runs when this chain is built, but its Completable is subscribed only
     * after the remote one completes; a remote error skips it.
     */
    override fun push(change: C): Completable =
        remoteMediator
            .push(change)
            .andThen(localMediator.push(change))
}
