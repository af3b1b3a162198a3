package com.gartatro.android.app.features

import io.reactivex.Scheduler
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy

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
