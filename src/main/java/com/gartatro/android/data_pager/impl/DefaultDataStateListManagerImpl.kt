/*
 * Keeps a list and pushes each new value through a BehaviorSubject, so observers get the latest
 * list on subscribe and every later one; publish() changes nothing until its Completable is
 * subscribed.
 */
package com.gartatro.android.data_pager.impl

import com.gartatro.android.data_holder.DataStateMonitor
import com.gartatro.android.data_pager.DataStatePublisher
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

open class DefaultDataStateListManagerImpl<T> : DataStatePublisher<List<T>>, DataStateMonitor<List<T>> {

    private var state: List<T> = emptyList()

    private val subject: BehaviorSubject<List<T>> = BehaviorSubject.create()

    private fun setState(value: List<T>) {
        this.state = value
        subject.onNext(this.state)
    }

    override fun publish(stateUpdate: List<T>, forceUpdate: Boolean): Completable {
        return Completable.fromAction {
            // With forceUpdate the list is replaced by a copy of stateUpdate; otherwise it is
            // appended, e.g. [a, b] plus [c] gives [a, b, c].
            val list: List<T> = if (forceUpdate) stateUpdate.toList() else mutableListOf<T>().apply {
                addAll(state)
                addAll(stateUpdate)
            }
            setState(list)
        }
    }

    override fun observe(): Observable<List<T>> {
        return subject
    }
}
