/*
 * Answers main, io, computation and single with the same supplied scheduler. The default is
 * trampoline, which queues work on the calling thread instead of switching threads.
 */
package com.gartatro.android.core_new.utils.impl

import com.gartatro.android.common.rx.SchedulersProvider
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class SchedulersProviderStub(
    private val defaultSchedulerProvider: () -> Scheduler = { Schedulers.trampoline() }
) : SchedulersProvider {

    override fun main(): Scheduler =
        defaultSchedulerProvider()

    override fun io(): Scheduler =
        defaultSchedulerProvider()

    override fun computation(): Scheduler =
        defaultSchedulerProvider()

    override fun single(): Scheduler =
        defaultSchedulerProvider()
}
