package com.gartatro.android.app.features

import android.os.Looper
import io.reactivex.Scheduler
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf

/**
 * A view for presenter tests: every call the presenter makes on it is recorded as
 * "name(arg, ...)". Calls returning a value answer false, 0 or null.
 */
inline fun <reified V> recordingView(calls: MutableList<String>): V =
    Proxy.newProxyInstance(V::class.java.classLoader, arrayOf(V::class.java)) { _, method, args ->
        if (method.declaringClass == Any::class.java) return@newProxyInstance null
        calls += "${method.name}(${args.orEmpty().joinToString()})"
        when (method.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            else -> null
        }
    } as V

/** Runs io and main-thread work in place, so a presenter's requests finish inside the call. */
fun runRxInPlace() {
    val now: (Scheduler) -> Scheduler = { Schedulers.trampoline() }
    RxJavaPlugins.setIoSchedulerHandler(now)
    RxAndroidPlugins.setMainThreadSchedulerHandler(now)
}

fun resetRx() {
    RxJavaPlugins.reset()
    RxAndroidPlugins.reset()
}

private val background = ThreadPoolExecutor(4, 4, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
private val singleThread = ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue())

/**
 * Runs io, computation and single work on background threads, off the main thread as in the app,
 * and main-thread work in place; [awaitIo] then waits until those threads have nothing left to do.
 */
fun runInBackground() {
    val pool = Schedulers.from(background)
    val single = Schedulers.from(singleThread)
    RxJavaPlugins.setIoSchedulerHandler { pool }
    RxJavaPlugins.setComputationSchedulerHandler { pool }
    RxJavaPlugins.setSingleSchedulerHandler { single }
    RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
}

fun awaitIo() {
    val deadline = System.currentTimeMillis() + 30_000
    var idleChecks = 0
    while (idleChecks < 3 && System.currentTimeMillis() < deadline) {
        val idle = listOf(background, singleThread).all { it.queue.isEmpty() && it.activeCount == 0 }
        idleChecks = if (idle) idleChecks + 1 else 0
        Thread.sleep(5)
    }
}

/**
 * Runs the main looper until [done] holds or [timeoutMillis] pass, while work goes on on other
 * threads: each round lets the looper's clock run on by [step] (for delayed main-thread work), or
 * without a step runs what is due, then sleeps [step] or 20 ms. Tells whether [done] holds.
 */
fun idleUntil(timeoutMillis: Long, step: Duration? = null, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (true) {
        // [done] is asked once a round: it may take what it checks (e.g. the next started activity).
        if (done()) return true
        if (System.currentTimeMillis() >= deadline) return false
        if (step == null) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(step?.toMillis() ?: 20)
    }
}

/** Whether this process holds a descriptor of the file (Linux lists them in /proc/self/fd). */
fun File.isOpen() = File("/proc/self/fd").listFiles().orEmpty().any { runCatching { it.canonicalPath }.getOrNull() == canonicalPath }
