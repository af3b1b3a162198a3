/*
 * Holds a mutable list behind a BehaviorSubject, so each subscriber gets the current list at once;
 * the mutators hand their Boolean result to doIf with publishUpdated.
 */
package com.gartatro.android.data_holder.impl

import com.gartatro.android.common.extensions.doIf

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ObservableChangesList<I> {
    private val items = mutableListOf<I>()
    /**
     * Emits the same list instance every time, not a copy, so subscribers see later mutations.
     */
    private val subject = BehaviorSubject.createDefault<List<I>>(items)


    fun observe(): Observable<List<I>> = subject

    fun add(element: I) = items.add(element).doIf { publishUpdated() }

    fun removeAll(predicate: (I) -> Boolean) = items.removeAll(predicate).doIf { publishUpdated() }

    fun remove(element: I) = items.remove(element).doIf { publishUpdated() }

    private fun publishUpdated() {
        subject.onNext(items)
    }
}
