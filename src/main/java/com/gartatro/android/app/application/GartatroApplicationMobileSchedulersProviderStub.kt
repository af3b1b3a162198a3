/*
 * Returns Schedulers.trampoline() from every method. Work therefore runs on the calling thread,
 * queued behind any task already running there, and Rx chains complete synchronously with no
 * thread switches.
 */
package com.gartatro.android.app.application

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class GartatroApplicationMobileSchedulersProviderStub : GartatroApplicationMobileSchedulersProvider {
  override fun dbScheduler(): Scheduler {
    return Schedulers.trampoline()
  }

  override fun mediaUploadScheduler(): Scheduler {
    return Schedulers.trampoline()
  }

  override fun computation(): Scheduler {
    return Schedulers.trampoline()
  }

  override fun io(): Scheduler {
    return Schedulers.trampoline()
  }

  override fun main(): Scheduler {
    return Schedulers.trampoline()
  }

  override fun single(): Scheduler {
    return Schedulers.trampoline()
  }
}
