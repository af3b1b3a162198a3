// Stand-in for MVIKotlin 2.0.x (com.arkivanov.mvikotlin:mvikotlin, not served by the registry):
// the lifecycle that binders follow, and its adapter from AndroidX.
package com.arkivanov.mvikotlin.core.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface Lifecycle {
    fun subscribe(callbacks: Callbacks)

    fun unsubscribe(callbacks: Callbacks)

    interface Callbacks {
        fun onCreate() {}
        fun onStart() {}
        fun onResume() {}
        fun onPause() {}
        fun onStop() {}
        fun onDestroy() {}
    }
}

/** Callbacks subscribed here receive the events that bring them up to the current state first, as AndroidX observers do. */
fun androidx.lifecycle.Lifecycle.asMviLifecycle(): Lifecycle = AndroidLifecycle(this)

private class AndroidLifecycle(private val lifecycle: androidx.lifecycle.Lifecycle) : Lifecycle {
    private val observers = HashMap<Lifecycle.Callbacks, DefaultLifecycleObserver>()

    override fun subscribe(callbacks: Lifecycle.Callbacks) {
        val observer = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) = callbacks.onCreate()
            override fun onStart(owner: LifecycleOwner) = callbacks.onStart()
            override fun onResume(owner: LifecycleOwner) = callbacks.onResume()
            override fun onPause(owner: LifecycleOwner) = callbacks.onPause()
            override fun onStop(owner: LifecycleOwner) = callbacks.onStop()
            override fun onDestroy(owner: LifecycleOwner) = callbacks.onDestroy()
        }
        observers[callbacks] = observer
        lifecycle.addObserver(observer)
    }

    override fun unsubscribe(callbacks: Lifecycle.Callbacks) {
        observers.remove(callbacks)?.let(lifecycle::removeObserver)
    }
}
