// Stand-in for MVIKotlin 2.0.x (com.arkivanov.mvikotlin:mvikotlin, not served by the registry):
// binders connect outputs to inputs while they are started; a lifecycle mode starts and stops them.
package com.arkivanov.mvikotlin.core.binder

import com.arkivanov.mvikotlin.core.lifecycle.Lifecycle

interface Binder {
    fun start()

    fun stop()
}

enum class BinderLifecycleMode {
    CREATE_DESTROY,
    START_STOP,
    RESUME_PAUSE,
}

/** Starts the binder on the mode's first event and stops it on the paired one; the binder leaves the lifecycle when it is destroyed. */
fun Binder.attachTo(lifecycle: Lifecycle, mode: BinderLifecycleMode): Binder {
    val binder = this
    lifecycle.subscribe(
        object : Lifecycle.Callbacks {
            override fun onCreate() {
                if (mode == BinderLifecycleMode.CREATE_DESTROY) binder.start()
            }

            override fun onStart() {
                if (mode == BinderLifecycleMode.START_STOP) binder.start()
            }

            override fun onResume() {
                if (mode == BinderLifecycleMode.RESUME_PAUSE) binder.start()
            }

            override fun onPause() {
                if (mode == BinderLifecycleMode.RESUME_PAUSE) binder.stop()
            }

            override fun onStop() {
                if (mode == BinderLifecycleMode.START_STOP) binder.stop()
            }

            override fun onDestroy() {
                if (mode == BinderLifecycleMode.CREATE_DESTROY) binder.stop()
                lifecycle.unsubscribe(this)
            }
        }
    )
    return this
}
