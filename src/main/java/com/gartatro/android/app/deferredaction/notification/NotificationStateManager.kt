package com.gartatro.android.app.deferredaction.notification

import io.reactivex.Completable
import io.reactivex.Observable

interface NotificationStateManager {
    /**
     * Replays the latest state to every new subscriber.
     */
    val eventBus: Observable<NotificationStateEvent>

    /**
     * Registers this device for notifications and keeps the state loaded until dispose.
     */
    fun start()

    /**
     * Stops the work begun by start; the last state stays.
     */
    fun dispose()

    /**
     * Loads the versions again, for example after some of them were marked read.
     */
    fun invalidate()

    /**
     * Cancels this device's registration, then stops and resets the state to Unknown.
     */
    fun discard(): Completable
}
