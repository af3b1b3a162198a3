package com.gartatro.android.common_views.post_feed_item.presenter_delegate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Follows the screen's lifecycle: visibility tracking stops while the screen is paused.
 */
@Suppress("DEPRECATION")
interface GartatroPostFeedItemVisibilityViewDelegateLifecycleObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause()
}
