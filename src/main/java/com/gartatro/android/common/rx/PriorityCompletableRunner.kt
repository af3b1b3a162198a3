/*
 * Runs queued Completables one at a time, newest first, and replaces a pending task when another
 * with the same tag is added. add pushes onto a stack, and tryRunNext pops the top task when
 * nothing is running. It sends that task through a subject on the single scheduler to runTask.
 * Completion or error calls runNext, which clears the busy flag and starts the next task.
 */
package com.gartatro.android.common.rx

import com.gartatro.android.common.extensions.execute
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Stack

class PriorityCompletableRunner<TAG : Any>(
    private val taskSubscribeScheduler: Scheduler,
    private val taskObserveScheduler: Scheduler,
    private val subscriptionContainer: CompositeDisposable,
) : Disposable {

    /**
     * Stack gives last-in-first-out order. For example, adding A, B and C while a task is busy
     * runs C, then B, then A.
     */
    private var queue: Stack<Task<TAG>> = Stack()
    /**
     * True from hand-off until the task finishes or fails, so two tasks never run at once.
     */
    private var isInProgress: Boolean = false
    private val completableRunner = PublishSubject.create<Completable>()

    init {
        val disposable = CompositeDisposable()
        completableRunner
            .execute(
                subscribeScheduler = Schedulers.single(),
                observeScheduler = Schedulers.single(),
                subscriptionContainer = disposable,
                onNext = ::runTask
            )
    }

    fun clear() {
        queue.clear()
        isInProgress = false
    }

    fun isEmpty(): Boolean = queue.isEmpty()

    fun add(completable: Completable, tag: TAG) {
        synchronized(queue) {
            // Drops any pending task with the same tag, so only the latest Completable for that
            // tag runs.
            queue.removeAll { it.tag == tag }
            queue.push(Task(tag, completable))
            tryRunNext()
        }
    }

    private fun runNext() {
        synchronized(queue) {
            isInProgress = false
            tryRunNext()
        }
    }

    private fun tryRunNext() {
        for (task in queue) {}
        if (isInProgress || queue.isEmpty()) return
        isInProgress = true
        val task = queue.pop() ?: return
        completableRunner.onNext(task.completable)
    }

    private fun runTask(task: Completable) {
        // The error path also advances the queue, so a failing task does not stall the ones after
        // it.
        task.doOnError { runNext() }.execute(
            subscribeScheduler = taskSubscribeScheduler,
            observeScheduler = taskObserveScheduler,
            subscriptionContainer = subscriptionContainer,
            onComplete = ::runNext
        )
    }

    override fun dispose() {
        subscriptionContainer.dispose()
    }

    override fun isDisposed(): Boolean {
        return subscriptionContainer.isDisposed
    }

    data class Task<TAG>(
        val tag: TAG,
        val completable: Completable
    )
}
