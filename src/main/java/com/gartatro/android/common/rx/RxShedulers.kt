/*
 * Supplies a shared RxJava scheduler backed by a fixed thread pool for post-details work.
 */
package com.gartatro.android.common.rx

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

private const val POST_DETAILS_CORE_POOL_SIZE = 8
private const val POST_DETAILS_MAXIMUM_POOL_SIZE = 8
private const val POST_DETAILS_KEEP_ALIVE_SECONDS = 10L

/**
 * Core and maximum sizes are both 8 and the queue is unbounded, so the pool stays at 8 threads and
 * extra work waits in line.
 */
private val postDetailsScheduler = ThreadPoolExecutor(
    /* corePoolSize = */ POST_DETAILS_CORE_POOL_SIZE,
    /* maximumPoolSize = */ POST_DETAILS_MAXIMUM_POOL_SIZE,
    /* keepAliveTime = */ POST_DETAILS_KEEP_ALIVE_SECONDS,
    /* unit = */ TimeUnit.SECONDS,
    /* workQueue = */ LinkedBlockingQueue()
).let(Schedulers::from)

fun getPostDetailsScheduler(): Scheduler = postDetailsScheduler
