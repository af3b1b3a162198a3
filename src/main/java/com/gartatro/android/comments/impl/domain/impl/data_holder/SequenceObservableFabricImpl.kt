/*
 * Supplies sequencing for post comment changes. One SequenceObservable over change lists is built
 * at construction from the given subscription container and schedulers. getSequence returns that
 * same instance for every key, so all changes share one sequence.
 */
package com.gartatro.android.comments.impl.domain.impl.data_holder

import com.gartatro.android.comments.impl.domain.PostCommentDataChange
import com.gartatro.android.common.rx.SequenceObservable

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * By default work subscribes on the IO scheduler and is observed on the Android main thread, and
 * callers may pass other schedulers.
 */
class SequenceObservableFabricImpl(
    subscriptionContainer: CompositeDisposable,
    subscribeScheduler: Scheduler = Schedulers.io(),
    observeScheduler: Scheduler = AndroidSchedulers.mainThread()
) : PostCommentsSequenceObservableFabric {

    private val sequenceObservable: SequenceObservable<List<PostCommentDataChange>> =
        SequenceObservable(subscriptionContainer, subscribeScheduler, observeScheduler)

    override fun getSequence(key: PostCommentDataChange): SequenceObservable<List<PostCommentDataChange>> {
        return sequenceObservable
    }
}
