/*
 * Supplies the app's schedulers. computation, io, main and single are forwarded to an injected
 * SchedulersProvider. The database and media-upload schedulers are process-wide instances created
 * once in the companion object, so every provider instance hands out the same two.
 */
package com.gartatro.android.app.application

import com.gartatro.android.common.rx.SchedulersProvider

import io.reactivex.Scheduler
import io.reactivex.internal.schedulers.IoScheduler
import io.reactivex.internal.schedulers.SingleScheduler

import javax.inject.Inject

class GartatroApplicationMobileSchedulersProviderImpl @Inject constructor(
  private val schedulersProvider: SchedulersProvider
) : GartatroApplicationMobileSchedulersProvider {

  // Shared by all instances
  private companion object {
    /**
     * A SingleScheduler runs all its tasks on one backing thread, one after another, so database
     * work scheduled here never runs concurrently.
     */
    @Deprecated("")
    private val dbScheduler = SingleScheduler()

    @Deprecated("")
    private val mediaUploadScheduler = IoScheduler()
  }

  override fun dbScheduler(): Scheduler {
    return dbScheduler
  }

  override fun mediaUploadScheduler(): Scheduler {
    return mediaUploadScheduler
  }

  override fun computation(): Scheduler {
    return schedulersProvider.computation()
  }

  override fun io(): Scheduler {
    return schedulersProvider.io()
  }

  override fun main(): Scheduler {
    return schedulersProvider.main()
  }

  override fun single(): Scheduler {
    return schedulersProvider.single()
  }

}
