/*
 * Supplies one SequenceCompletable, built once from the given disposable container and schedulers.
 * By default it subscribes on the IO scheduler and observes on the Android main thread.
 */
package com.gartatro.android.data_holder.impl

import com.gartatro.android.common.rx.SequenceCompletable
import com.gartatro.android.data_holder.SequenceFabric

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class DefaultSequenceCompletableFabric(
    subscriptionContainer: CompositeDisposable,
    subscribeScheduler: Scheduler = Schedulers.io(),
    observeScheduler: Scheduler = AndroidSchedulers.mainThread()
) : SequenceFabric {
    private val sequenceObservable =
        SequenceCompletable(
            subscriptionContainer,
            subscribeScheduler,
            observeScheduler
        )

    /**
     * The getter returns the same instance every time, so all callers share one sequence.
     */
    override val sequence: SequenceCompletable
        get() = sequenceObservable
}
