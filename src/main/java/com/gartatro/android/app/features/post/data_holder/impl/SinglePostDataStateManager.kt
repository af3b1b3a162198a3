/*
 * Keeps the last published post in memory alongside the database stream, so observers see both
 * database updates and values this manager has just written. publish writes through the wrapped
 * publisher first and only then pushes the value locally, while observe merges the local stream
 * with the monitor's stream.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.features.post.data_holder.SinglePostDataStateMonitor
import com.gartatro.android.app.features.post.data_holder.SinglePostDataStatePublisher
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.common.generic.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class SinglePostDataStateManager(
    private val singlePostDataStatePublisher: SinglePostDataStatePublisher,
    private val singlePostDataStateMonitor: SinglePostDataStateMonitor
) : SinglePostDataStateMonitor, SinglePostDataStatePublisher {

    /**
     * Starts empty, so this side emits nothing until the first successful publish; after that, a
     * new subscriber receives the latest published value at once.
     */
    private val postData: BehaviorSubject<Optional<GartatroPost>> = BehaviorSubject.create<Optional<GartatroPost>>()

    /**
     * If both merged sources emit equal values back to back, distinctUntilChanged passes only the
     * first one.
     */
    override fun observe(): Observable<Optional<GartatroPost>> = Observable
        .merge(
            postData,
            singlePostDataStateMonitor.observe()
        )
        .distinctUntilChanged()

    /**
     * The local push is queued after the wrapped publish and runs only if that Completable
     * completes; on error, andThen skips it and postData keeps its old value.
     */
    override fun publish(stateUpdate: Optional<GartatroPost>, forceUpdate: Boolean) = singlePostDataStatePublisher
        .publish(stateUpdate, forceUpdate)
        .andThen(Completable.fromAction { postData.onNext(stateUpdate) })
}
