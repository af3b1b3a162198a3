/*
 * Runs queued Completables one at a time, in the order they were added. add pushes a task and, if
 * nothing is running, tryRunNext sets isInProgress and hands the oldest task to a single-thread
 * executor to subscribe. When that task completes or fails, runNext clears the flag and starts the
 * next one. clear disposes the subscriptions and drops every pending task.
 */
package com.gartatro.android.common.rx

import com.gartatro.android.common.extensions.execute
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.util.Deque
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SequenceCompletable(
    private val subscriptionContainer: CompositeDisposable,
    private val taskSubscribeScheduler: Scheduler,
    private val taskObserveScheduler: Scheduler
) {

    private val completableRunner: ExecutorService = Executors.newSingleThreadExecutor()
    private val queue: Deque<Completable> = LinkedList<Completable>()
    /**
     * True while a task is running; it is only changed while holding the queue lock, the same lock
     * that guards the deque.
     */
    private var isInProgress: Boolean = false

    fun clear() {
        synchronized(queue) {
            subscriptionContainer.clear()
            queue.clear()
            // Resetting the flag lets the next add start at once, even if a task was still
            // running.
            isInProgress = false
        }
    }

    fun isEmpty() = queue.isEmpty()

    fun add(completable: Completable) {
        synchronized(queue) {
            queue.push(completable)
            tryRunNext()
        }
    }

    protected fun finalize() {
        completableRunner.shutdown()
    }

    private fun runNext() {
        synchronized(queue) {
            isInProgress = false
            tryRunNext()
        }
    }

    private fun tryRunNext() {
        if (!isInProgress && !queue.isEmpty()) {
            isInProgress = true
            // Tasks are pushed at the head and taken from the tail, so they run in insertion order
            val runnableTask = queue.pollLast() ?: return
            completableRunner.execute(Runnable {
                runTask(runnableTask)
            })
        }
    }

    private fun runTask(task: Completable) {
        // The error hook and the completion callback both call runNext, so a failing task still
        // lets the next queued task start.
        task.doOnError { runNext() }.execute(
            taskSubscribeScheduler,
            taskObserveScheduler,
            subscriptionContainer,
            onComplete = ::runNext
        )
    }
}
