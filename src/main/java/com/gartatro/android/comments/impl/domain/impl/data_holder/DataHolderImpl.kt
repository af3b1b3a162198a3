package com.gartatro.android.comments.impl.domain.impl.data_holder

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Keeps the confirmed state apart from pending changes. Observers see the pending changes reduced
 * onto it.
 */
abstract class DataHolderImpl<R : Any, C : DataHolderChange>(
    initialState: R,
    private val dataReducer: DataReducer<R, C>,
    private val remoteMediator: DataRemoteMediator<C>,
    private val sequence: SequenceObservableFabric<C, List<C>>,
    private val changes: DataChanges<C>
) : DataHolder<R, C> {

    /**
     * Replays the latest state to new observers. The initial state is not emitted until the first
     * commit, revert or push completes.
     */
    private val subject = BehaviorSubject.create<R>()
    private var state: R = initialState

    override fun hasMoreData() = remoteMediator.hasMoreData()

    override fun observe(): Observable<R> = subject

    override fun invalidateData() {
        remoteMediator.invalidateData()
    }

    override fun commit(change: C) = Completable
        .fromAction {
            // Adding, publishing and queueing the push share one lock, so concurrent commits keep
            // their order.
            synchronized(this) {
                changes.add(change)
                publishChanges()
                // Hook failures are swallowed so that they never stop the push.
                kotlin.runCatching { onChangeCommitted(change) }
                if (change.pushable) {
                    addPushTask(change)
                }
            }
        }

    override fun revert(predicate: (C) -> Boolean) = Completable
        .fromAction {
            synchronized(this) {
                // Removed changes stop being applied at once. Pushes that are already queued still
                // run.
                changes.removeAll(predicate)
                publishChanges()
            }
        }

    protected open fun onChangeCommitted(change: C) {}
    protected open fun onPushSucceed(change: C) {}
    protected open fun onPushFailed(change: C) {}

    /**
     * The push is queued on the sequence the factory returns for this change.
     */
    private fun addPushTask(change: C) {
        sequence.getSequence(change)
            .add(
                remoteMediator.push(change)
                    // Never run in place: the sequence starts a push under its own lock, and an
                    // instant result would then wait for this holder's lock held by a commit.
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess { pushResult ->
                        // fold the remote result into the confirmed state
                        synchronized(this@DataHolderImpl) {
                            state = dataReducer.reduce(state, pushResult)
                        }
                        kotlin.runCatching { onPushSucceed(change) }
                    }
                    .doOnError { kotlin.runCatching { onPushFailed(change) } }
                    .doFinally {
                        // the change is no longer pending either way
                        synchronized(this@DataHolderImpl) {
                            changes.remove(change)
                            publishChanges()
                        }
                    }
                    .toObservable()
            )
    }

    // emits the confirmed state with all pending local changes applied
    private fun publishChanges() {
        subject.onNext(dataReducer.reduce(state, changes))
    }
}
