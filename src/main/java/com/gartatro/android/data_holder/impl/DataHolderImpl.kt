/*
 * Keeps a view state made of the live state from a monitor with locally committed changes laid
 * over it while they are pushed. A commit goes into the pending list at once, emits Committed on
 * the state stream and queues a push through the mediator on the sequence. A successful push emits
 * Pushed and moves the change to an already-pushed list. A failed push emits Failed and drops it.
 * The reducer combines the latest monitor state with the pending and already-pushed changes, and a
 * replaying subject publishes the result. The already-pushed list is cleared after each monitor
 * emission.
 */
package com.gartatro.android.data_holder.impl

import com.gartatro.android.common.generic.ObservableAny
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.get
import com.gartatro.android.common.generic.isSome
import com.gartatro.android.common.generic.toOptional
import com.gartatro.android.data_holder.DataChange
import com.gartatro.android.data_holder.DataHolder
import com.gartatro.android.data_holder.DataHolderState
import com.gartatro.android.data_holder.DataMediator
import com.gartatro.android.data_holder.DataReducer
import com.gartatro.android.data_holder.DataStateMonitor
import com.gartatro.android.data_holder.SequenceFabric

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import kotlin.collections.removeFirstOrNull
import kotlin.collections.removeLastOrNull

internal class DataHolderImpl<R : Any, C: DataChange>(
    private val dataReducer: DataReducer<R, C>,
    private val mediator: DataMediator<C>,
    dataStateMonitor: DataStateMonitor<R>
) : DataHolder<R, C> {
    private val subscriptionContainer =
        CompositeDisposable()

    /**
     * Starts as None and replays the newest value, so observeOptional gives None until the first
     * combined state and later subscribers get the current state at once.
     */
    private val subject = BehaviorSubject.createDefault<Optional<R>>(Optional.None)
    /**
     * Publish only: Committed, Pushed and Failed events are not replayed to late subscribers.
     */
    private val stateSubject = PublishSubject.create<DataHolderState<C>>()

    /**
     * Gets the same container that dispose clears, so disposing the holder also reaches whatever
     * the sequence adds to it.
     */
    private val sequence: SequenceFabric = DefaultSequenceCompletableFabric(subscriptionContainer)
    private val changes = Changes<C>()
    private val taskChangeSubject = PublishSubject.create<C>()

    init {
        // Pushed changes are dropped on every monitor emission, before the duplicate filter,
        // because the new live state is expected to already contain them. They are dropped only
        // after the new state has reached combineLatest, so the old state is never shown without
        // them.
        val stateObservable = dataStateMonitor.observe()
            .doAfterNext { changes.clearToRemoveSilent() }
            .distinctUntilChanged()
        val uiState =
            Observable.combineLatest(
                stateObservable,
                changes.observe(),
                BiFunction { liveState: R, pendingChanges: List<C> ->
                    createUIState(liveState, pendingChanges)
                }
            )
                .distinctUntilChanged()

        subscriptionContainer.add(
            uiState.map { it.toOptional() }
                .doOnNext { subject.onNext(it) }
                .subscribe()
        )

        subscriptionContainer.add(
            taskChangeSubject
                .doOnNext {
                    // New changes go to the front, so the list runs newest first and
                    // removeLastOrNull in the push callbacks takes the oldest pending change; that
                    // is the change whose push finished only if pushes finish in commit order.
                    changes.update { changesToApply, _ ->
                        changesToApply.add(0, it)
                    }
                }
                .doOnNext(this::postChange)
                .doOnNext(this::addPushTask)
                .subscribe()
        )
    }

    override fun observe(): Observable<R> = subject
        .filter { it.isSome }
        .map { it.get() }

    override fun observeOptional(): Observable<Optional<R>> = subject

    override fun observeState(): Observable<DataHolderState<C>> = stateSubject

    /**
     * Runs the chain set up in init on the caller's thread: the change is added to the pending
     * list, then Committed is emitted, then the push is queued.
     */
    override fun commit(change: C) = taskChangeSubject.onNext(change)

    private fun postChange(change: C) {
        this.stateSubject.onNext(DataHolderState.Committed<C>(change))
    }

    private fun addPushTask(change: C) {
        val sequence = this.sequence.sequence
        // Complete callbacks run in the order declared, so Pushed is emitted before the change
        // moves lists. onErrorComplete turns a failure into completion after Failed is sent, so
        // the completable added to the sequence never errors.
        val completable = mediator.push(change)
            .doOnComplete { stateSubject.onNext(DataHolderState.Pushed<C>(change)) }
            .doOnError {
                // the local change is dropped again when the push fails
                stateSubject.onNext(DataHolderState.Failed(change, it))
                changes.update { changesToApply, _ ->
                    changesToApply.removeLastOrNull()
                }
            }
            .doOnComplete {
                // a pushed change moves from the pending list to the already-pushed list
                changes.update { changesToApply, changesToRemove ->
                    changesToApply.removeLastOrNull()?.let {
                        changesToRemove.add(0, it)
                    }
                }
            }
            .onErrorComplete()
        sequence.add(completable)
    }

    private fun createUIState(state: R, changes: List<C>): R {
        return dataReducer.reduce(state ,changes)
    }

    override fun dispose() {
        subscriptionContainer.dispose()
    }

    override fun isDisposed(): Boolean {
        return subscriptionContainer.isDisposed
    }

    private class Changes<C> {
        private val changesToApply = mutableListOf<C>()
        private val changesToRemove = mutableListOf<C>()
        private val changesObservable = ObservableAny<List<C>>(emptyList())
        fun observe() = changesObservable.observe()
            .distinctUntilChanged()
        fun update(body: (MutableList<C>, MutableList<C>) -> Unit) {
            body(changesToApply, changesToRemove)
            changesObservable.update { changes() }
        }
        fun clearToRemoveSilent() {
            changesToRemove.clear()
            // Emits only when nothing is pending; otherwise the shorter list goes out with the
            // next update. Example: toApply [B], toRemove [A] emits [B, A]; after a monitor
            // emission toRemove is empty, but no new list is emitted until B's push ends.
            if (changesToApply.isEmpty()) changesObservable.update { changes() }
        }
        /**
         * Pending changes come first, newest first, then the already-pushed ones, in a new list
         * each time so the emitted value is not touched by later edits.
         */
        private fun changes() =
            mutableListOf<C>().also {
                it.addAll(changesToApply)
                it.addAll(changesToRemove)
            }
    }
}
