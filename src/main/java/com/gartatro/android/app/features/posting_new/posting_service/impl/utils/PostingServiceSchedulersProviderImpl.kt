/*
 * Supplies the posting service's schedulers by delegating every common SchedulersProvider method
 * to the injected provider and adding one media-processing scheduler backed by its own thread
 * pool.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.utils

import com.gartatro.android.common.rx.SchedulersProvider

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class PostingServiceSchedulersProviderImpl @Inject constructor(
    schedulersProvider: SchedulersProvider,
) : PostingServiceSchedulersProvider, SchedulersProvider by schedulersProvider {

    override fun mediaProcessing(): Scheduler {
        return mediaProcessingScheduler
    }

    private companion object {

        private const val MEDIA_PROCESSING_CORE_POOL_SIZE = 0
        private const val MEDIA_PROCESSING_MAXIMUM_POOL_SIZE = 8
        private const val MEDIA_PROCESSING_KEEP_ALIVE_SECONDS = 10L

        /**
         * Held in the companion, so the executor is built once and shared by every instance; pool
         * threads end after ten idle seconds.
         */
        private val mediaProcessingScheduler: Scheduler = Schedulers.from(
            ThreadPoolExecutor(
                MEDIA_PROCESSING_CORE_POOL_SIZE,
                MEDIA_PROCESSING_MAXIMUM_POOL_SIZE,
                MEDIA_PROCESSING_KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                LinkedBlockingQueue()
            )
        )
    }
}
