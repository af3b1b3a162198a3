/*
 * Extends the common SchedulersProvider with a scheduler for media processing work.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.utils

import com.gartatro.android.common.rx.SchedulersProvider

import io.reactivex.Scheduler

interface PostingServiceSchedulersProvider : SchedulersProvider {

    fun mediaProcessing(): Scheduler
}
