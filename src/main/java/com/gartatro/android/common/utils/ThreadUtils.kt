package com.gartatro.android.common.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

private val backgroundExecutor: ExecutorService by lazy { Executors.newCachedThreadPool() }

private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Runs [block] on a background thread; blocks given in a row may run in parallel.
 */
fun async(block: () -> Unit) {
    backgroundExecutor.execute(block)
}

/**
 * Posts [block] to the main thread.
 */
fun mainThread(block: () -> Unit) {
    mainHandler.post(block)
}
