/*
 * Serves get() by returning the cached component or, if none is cached or it was
 * garbage-collected, building one with the factory and caching it weakly.
 */
package com.gartatro.android.common.componentholder

import java.lang.ref.WeakReference

class LazySubcomponentHolderDelegate<COMPONENT>(
    private val componentFactory: () -> COMPONENT
) : LazySubcomponentHolder<COMPONENT> {

    private var componentRef: WeakReference<COMPONENT>? = null

    fun getComponentImpl(): COMPONENT {
        // Guards the cached reference against concurrent access
        val component = synchronized(this) {
            // Checking and storing under one lock means concurrent callers share a single factory
            // call.
            componentRef?.get() ?: let {
                val component = componentFactory()
                componentRef = WeakReference(component)
                component
            }
        }
        return component
            ?: error("Component holder with component factory $componentFactory is not initialized")
    }

    override fun get(): COMPONENT = getComponentImpl()
}
