/*
 * Buffers cumulative events in memory and sends them in batches, on a periodic timer while enabled
 * or on demand. Subclasses supply three things: an empty event, a way to fold an incoming name and
 * params into the buffer (typically through modifyEvent), and the send of one event. Enabling
 * starts the interval timer. Disabling runs a final flush, stops the timer and clears the Rx
 * disposables. Events whose send fails are put back into the buffer for a later flush.
 */
package com.gartatro.android.analytics.impl.gartatro_events_accumulators

import com.gartatro.android.analytics.impl.GartatroAnalyticsEventAccumulator
import com.gartatro.android.analytics.model.gartatro_event.GartatroCumulativeEvent
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

abstract class GenericEventAccumulatorBase<T : GartatroCumulativeEvent>(
    flushPeriodMs: Long = DEFAULT_ACCUMULATED_FLUSH_PERIOD_MS,
    schedulersProvider: SchedulersProvider
) : GartatroAnalyticsEventAccumulator, RxContext {

    companion object {
        /**
         * 15 seconds between timer flushes, unless the subclass passes another period.
         */
        private const val DEFAULT_ACCUMULATED_FLUSH_PERIOD_MS = 15_000L
    }

    @Volatile
    override var isEnabled: Boolean = false
        set(value) {
            // Setting the current value again does nothing, so a disable flush runs only on a real
            // true-to-false change.
            if (value == field) return
            if (value) handleEnable()
            else handleDisable()
            field = value
        }

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider
    override val rxDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * Guarded by synchronizing on the list itself. accumulate, timer flushes and failed-send
     * requeues can run on different schedulers.
     */
    private val cumulativeEvents: MutableList<T> = mutableListOf()
    private var flushEventsTimerDisposable: Disposable? = null
    /**
     * Cold until subscribed in startFlushEventsTimer. concatMapCompletable runs one flush at a
     * time, so a slow flush delays the next tick's flush rather than overlapping it.
     */
    private val flushEventsTimer: Completable =
        Observable.interval(
            flushPeriodMs,
            TimeUnit.MILLISECONDS,
            schedulersProvider.computation()
        )
            .concatMapCompletable { flushEvents(true).subscribeOn(rxSchedulersProvider.io()) }

    abstract fun createNewEvent(): T
    abstract fun accumulate(name: String, stringParams: Map<String, String>)
    abstract fun sendEvent(event: T): Completable

    private fun startFlushEventsTimer() {
        // Subscribes only when no live subscription exists, so two timers never run in parallel.
        if (flushEventsTimerDisposable == null || flushEventsTimerDisposable!!.isDisposed) {
            flushEventsTimer.launch(
                observeScheduler = rxSchedulersProvider.single(),
                subscribeScheduler = rxSchedulersProvider.io(),
                onSubscribe = { flushEventsTimerDisposable = it }
            )
        }
    }

    private fun stopFlushEventsTimer() {
        flushEventsTimerDisposable?.dispose()
        flushEventsTimerDisposable = null
    }

    private fun handleEnable() {
        startFlushEventsTimer()
    }

    private fun handleDisable() {
        // Stops the timer as soon as the final flush is subscribed, and clears rxDisposables once
        // that flush ends.
        flushEvents(false).launch(
            subscribeScheduler = rxSchedulersProvider.io(),
            onSubscribe = { stopFlushEventsTimer() },
            finally = { rxDisposables.clear() }
        )
    }

    override fun trackEvent(name: String, stringParams: Map<String, String>) {
        // Events that arrive while disabled are dropped, not buffered.
        if (!isEnabled) return
        accumulate(name, stringParams)
    }

    override fun flush() {
        flushEvents(false).launch(
            subscribeScheduler = rxSchedulersProvider.io(),
        )
    }

    /**
     * Under the lock, the buffer is copied and emptied, so events added while sending go into a
     * fresh buffer. Events are sent concurrently on io. A failed event is re-appended to the
     * buffer and its error swallowed, so other sends continue and the returned Completable never
     * errors. Example: with buffer [A, B, C] and B failing, A and C are sent and the buffer
     * becomes [B], plus anything added meanwhile.
     */
    private fun flushEvents(byTimer: Boolean): Completable {
        val completable = Single
            .fromCallable {
                mutableListOf<T>()
                    .also { eventsToFlush ->
                        synchronized(cumulativeEvents) {
                            eventsToFlush.addAll(cumulativeEvents)
                            cumulativeEvents.clear()
                        }
                    }
            }
            .flatMapCompletable { eventsToFlush ->
                if (eventsToFlush.isNotEmpty()) {
                    Observable.fromIterable(eventsToFlush)
                        .flatMapCompletable { event ->
                            sendEvent(event)
                                .doOnError {
                                    synchronized(cumulativeEvents) {
                                        cumulativeEvents.add(event)
                                    }
                                }
                                .onErrorComplete()
                                .subscribeOn(rxSchedulersProvider.io())
                        }
                } else {
                    Completable.complete()
                }
            }
            .onErrorComplete()
        return completable
    }

    /**
     * Replaces the last buffered event with the block's result, or starts from createNewEvent when
     * the buffer is empty. The list therefore grows only from empty. Example: [] becomes [f(new)],
     * and [E1, E2] becomes [E1, f(E2)]. After a failed send is re-appended, later changes fold
     * into that event.
     */
    protected fun modifyEvent(modifyBlock: T.() -> T) {
        synchronized(cumulativeEvents) {
            val lastIndex = cumulativeEvents.lastIndex
            val event = if (lastIndex == -1) createNewEvent() else cumulativeEvents[lastIndex]
            if (lastIndex != -1) {
                cumulativeEvents.removeAt(lastIndex)
            }
            cumulativeEvents.add(event.modifyBlock())
        }
    }
}
