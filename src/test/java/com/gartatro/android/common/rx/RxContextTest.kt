/*
 * Checks the launch helpers of RxContext for Single, Observable and Completable sources, both as
 * functions and as extensions, by recording the order in which the callbacks run. The test context
 * hands out trampoline for every scheduler, so each launch runs to its end before it returns and
 * the events can be asserted right after.
 */
package com.gartatro.android.common.rx

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test

class RxContextTest {

    private val events = mutableListOf<String>()

    private val context = object : RxContext {
        override val rxDisposables = CompositeDisposable()
        override val rxSchedulersProvider = object : SchedulersProvider {
            // Trampoline queues work on the calling thread, which makes every subscription finish
            // synchronously.
            override fun main() = Schedulers.trampoline()
            override fun io() = Schedulers.trampoline()
            override fun computation() = Schedulers.trampoline()
            override fun single() = Schedulers.trampoline()
        }
    }

    @Test
    fun singleSourceFirstRunsStartResultAndEndInOrderAndTheEndAlsoAfterAnError() = with(context) {
        launch(Single.just(true),
            onBeforeExecuted = { events += "start" },
            onCompleted = { events += "saved $it" },
            onTerminated = { events += "resume" })
        // The error case uses the onSubscribe and doOnDispose names; the expected list shows that
        // doOnDispose still runs after the error.
        launch(Single.error<Boolean>(IllegalStateException("denied")),
            onSubscribe = { events += "start" },
            onError = { events += "error ${it.message}" },
            doOnDispose = { events += "resume" })

        assertEquals(listOf("start", "saved true", "resume", "start", "error denied", "resume"), events)
    }

    @Test
    fun doOnCallbacksOfASingleRunAroundTheResultAndDoOnDisposeOnceItEnds() = with(context) {
        Single.just("moment").launch(
            doOnSubscribe = { events += "dismiss" },
            doOnSuccess = { events += "deleted $it" },
            doOnError = { events += "error" },
            doOnDispose = { events += "resume" })

        assertEquals(listOf("dismiss", "deleted moment", "resume"), events)
    }

    @Test
    fun observableAndCompletableSourcesDeliverEveryItemTheEndAndTheFinallyBlock() = with(context) {
        // onEach runs for every item, then onComplete runs once.
        launch(Observable.just(1, 2), onEach = { events += "each $it" }, onComplete = { events += "complete" })
        launch(Observable.just(3), doOnNext = { events += "next $it" })
        // finally runs after the last item has been delivered.
        Observable.just(4).launch(onNext = { events += "next $it" }, finally = { events += "finally" })
        launch(Completable.complete(), onComplete = { events += "refreshed" })

        assertEquals(listOf("each 1", "each 2", "complete", "next 3", "next 4", "finally", "refreshed"), events)
    }
}
