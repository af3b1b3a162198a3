package com.gartatro.android.common.generic

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Holds a value and publishes every update through a BehaviorSubject, so each new subscriber gets
 * the latest value right away.
 */
open class ObservableAny<I : Any>(defaultValue: I) {

    protected var item: I = defaultValue

    private val subject: BehaviorSubject<I> = BehaviorSubject.createDefault(defaultValue)

    fun observe(): Observable<I> {
        return subject
    }

    open fun update(body: (I) -> I) {
        // The instance lock keeps the read-modify-write and its emission together, so concurrent
        // update calls cannot interleave.
        synchronized(this) {
            item = body(item)
            publishUpdated()
        }
    }

    private fun publishUpdated() {
        subject.onNext(value())
    }

    fun value(): I {
        return item
    }
}
