/*
 * Sets isInBackground on the ON_STOP and ON_START events of the lifecycle it observes. It passes
 * each new value to the listener.
 */
package com.gartatro.android.app.application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

class AppLifecycleManagerImpl(private val appStateListener: (Boolean) -> Unit = {}) : AppLifecycleManager {
    override var isInBackground: Boolean = false

    // Reports foreground once at construction, before any lifecycle event arrives.
    init {
        appStateListener(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        onBackgroundStateChanged(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        onBackgroundStateChanged(false)
    }

    private fun onBackgroundStateChanged(isInBackground: Boolean) {
        this.isInBackground = isInBackground
        appStateListener(isInBackground)
    }
}
