/*
 * Runs queued Observables one at a time and merges their items into one stream. add stacks a
 * source and, when idle, emits it into a ReplaySubject. The flatMap subscribed in init forwards
 * its items to a BehaviorSubject that observe returns. Each source's completion calls runNext,
 * which starts the next pending source.
 */
package com.gartatro.android.common.rx

import com.gartatro.android.common.extensions.execute
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.ReplaySubject
import java.util.Stack

class SequenceObservable<T>(
    subscriptionContainer: CompositeDisposable,
    subscribeScheduler: Scheduler = Schedulers.io(),
    observeScheduler: Scheduler = AndroidSchedulers.mainThread()
) {

    private val queue = Stack<Observable<T>>()
    /**
     * A ReplaySubject keeps every source it has emitted for any later subscriber.
     */
    private val observableRunner = ReplaySubject.create<Observable<T>>()
    /**
     * Late observers first get the most recent item; an error from any source ends this stream for
     * good.
     */
    private val resultPublisher = BehaviorSubject.create<T>()
    private var isInProgress = false

    init {
        val s = observableRunner
            .flatMap {
                it
                    .doOnComplete { runNext() }
            }

        s.execute(
            subscribeScheduler,
            observeScheduler,
            subscriptionContainer,
            onNext = { resultPublisher.onNext(it) },
            onError = { resultPublisher.onError(it) }
        )
    }

    fun add(observable: Observable<T>) {
        synchronized(queue) {
            queue.add(observable)
            tryRunNext()
        }
    }

    fun observe(): Observable<T> {
        return resultPublisher
    }

    private fun runNext() {
        synchronized(queue) {
            isInProgress = false
            tryRunNext()
        }
    }

    private fun tryRunNext() {
        if (!isInProgress && queue.isNotEmpty()) {
            isInProgress = true
            // pop takes the most recently added pending source, so waiting sources run newest
            // first.
            observableRunner.onNext(queue.pop())
        }
    }
}
