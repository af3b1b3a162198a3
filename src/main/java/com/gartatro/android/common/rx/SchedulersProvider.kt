/*
 * Supplies RxJava schedulers for main-thread, I/O, computation and single-thread work.
 */
package com.gartatro.android.common.rx

import io.reactivex.Scheduler

interface SchedulersProvider {
    fun main(): Scheduler
    fun io(): Scheduler
    fun computation(): Scheduler
    fun single(): Scheduler
}
