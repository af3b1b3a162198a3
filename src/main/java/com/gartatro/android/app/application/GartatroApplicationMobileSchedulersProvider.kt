/*
 * Adds database and media-upload schedulers to the shared SchedulersProvider contract.
 */
package com.gartatro.android.app.application

import com.gartatro.android.common.rx.SchedulersProvider

import io.reactivex.Scheduler

interface GartatroApplicationMobileSchedulersProvider : SchedulersProvider {
  fun dbScheduler(): Scheduler
  fun mediaUploadScheduler(): Scheduler
}
