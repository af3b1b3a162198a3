/*
 * Tests a data holder built by DataHolderFactory from a reducer, a mediator and a state monitor. A
 * committed change shows in the observed state at once and is then pushed. A failed push takes the
 * change back out of the state. The live state comes from a BehaviorSubject seeded with ["a"].
 * Each push is a CompletableSubject that the test completes or fails by hand, so the test decides
 * when every push ends. The io scheduler is made trampoline before each test and reset after it.
 */
package com.gartatro.android.data_holder.impl

import android.os.Looper
import com.gartatro.android.data_holder.DataChange
import com.gartatro.android.data_holder.DataHolderState
import com.gartatro.android.data_holder.DataMediator
import com.gartatro.android.data_holder.DataReducer
import com.gartatro.android.data_holder.DataStateMonitor
import io.reactivex.Completable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.CompletableSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataHolderImplTest {

    private data class Add(val value: String) : DataChange

    private val liveState = BehaviorSubject.createDefault(listOf("a"))
    /**
     * Keyed by change: because Add is a data class, the holder's Add("b") and the test's Add("b")
     * find the same subject. The map is guarded by its own lock, since the mediator is called off
     * the test thread.
     */
    private val pushes = mutableMapOf<Add, CompletableSubject>()

    /**
     * Changes come newest first; the oldest is applied first.
     */
    private val reducer = object : DataReducer<List<String>, Add> {
        // Example: old ["a"] with changes [Add("c"), Add("b")] gives ["a", "b", "c"]. A value
        // already in oldState is dropped, so a server state that already holds a change does not
        // get it twice.
        override fun reduce(oldState: List<String>, changes: List<Add>): List<String> =
            oldState + changes.reversed().map { it.value }.filter { it !in oldState }
    }

    private val holder = DataHolderFactory.createDataHolder(
        reducer,
        object : DataMediator<Add> {
            // getOrPut makes a second push of an equal change return the same subject, not a new
            // one.
            override fun push(change: Add): Completable =
                synchronized(pushes) { pushes.getOrPut(change) { CompletableSubject.create() } }
        },
        object : DataStateMonitor<List<String>> {
            override fun observe() = liveState
        }
    )

    @Before
    fun setUp() {
        // Work the holder would schedule on io runs in place on the calling thread instead.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Disposed before the plugins are reset, so no pending work runs on restored schedulers.
        holder.dispose()
        RxJavaPlugins.reset()
    }

    /**
     * Pushes start on the holder's own thread; this waits until the push of [change] is under way.
     */
    private fun pushOf(change: Add): CompletableSubject {
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The push counts as under way only once the holder has subscribed to its subject; an
            // entry without an observer is skipped and polled again.
            synchronized(pushes) { pushes[change]?.takeIf { it.hasObservers() } }?.let { return it }
            Thread.sleep(10)
        }
        // Reached only after five seconds of polling with no subscribed subject for this change.
        throw AssertionError("$change was never pushed")
    }

    @Test
    fun committedChangeShowsAtOnceAndStaysAfterItsPush() {
        val states = holder.observe().test()
        val events = holder.observeState().test()

        holder.commit(Add("b"))
        assertEquals(listOf("a", "b"), states.values().last())

        pushOf(Add("b")).onComplete()
        // The server's next state already holds the change, so it is not applied twice.
        liveState.onNext(listOf("a", "b"))

        assertEquals(listOf("a", "b"), states.values().last())
        assertEquals(
            listOf(DataHolderState.Committed(Add("b")), DataHolderState.Pushed(Add("b"))),
            events.values()
        )
    }

    @Test
    fun failedPushTakesTheChangeBackAndLaterPushesStillRun() {
        val states = holder.observe().test()
        val events = holder.observeState().test()
        val failure = IllegalStateException("offline")

        holder.commit(Add("b"))
        holder.commit(Add("c"))
        assertEquals(listOf("a", "b", "c"), states.values().last())

        pushOf(Add("b")).onError(failure)
        // After the failure only "b" is removed; "c", still waiting to be pushed, stays in the
        // state.
        assertEquals(listOf("a", "c"), states.values().last())

        // Pushes run one after the other: "c" starts only after "b" ended.
        pushOf(Add("c")).onComplete()
        assertEquals(
            listOf(
                DataHolderState.Committed(Add("b")),
                DataHolderState.Committed(Add("c")),
                DataHolderState.Failed(Add("b"), failure),
                DataHolderState.Pushed(Add("c"))
            ),
            events.values()
        )
    }
}
