/*
 * Contract for tracking which adapter positions are visible in an attached RecyclerView and
 * reporting changes to an ItemVisibilityListener. The ON_RESUME and ON_PAUSE annotations let a
 * lifecycle owner drive onResume and onPause.
 */
package com.gartatro.android.common.recyclerview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

interface ItemVisibilityDetector : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause()

    fun attachTo(recyclerView: RecyclerView, itemVisibilityListener: ItemVisibilityListener)
    fun detach()
    fun onItemsUpdated()
}
