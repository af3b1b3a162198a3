package com.gartatro.android.common.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Injectable with no arguments; each method returns the matching AndroidSchedulers or Schedulers
 * instance.
 */
class SchedulersProviderImpl @Inject constructor() : SchedulersProvider {
    override fun main(): Scheduler {
        // Android main-thread scheduler, for work that must touch views.
        return AndroidSchedulers.mainThread()
    }

    override fun io(): Scheduler {
        return Schedulers.io()
    }

    override fun computation(): Scheduler {
        return Schedulers.computation()
    }

    override fun single(): Scheduler {
        return Schedulers.single()
    }
}
