/*
 * Lifecycle-aware contract for refreshing feed sources: callers report updated source keys, the
 * shown channel and manual refreshes, and ON_STOP triggers onStop.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.gartatro.android.app.common_models.ChannelKey

interface ChannelFeedDataSourceRefreshManager : LifecycleObserver {

  fun onSourcesUpdated(channelKeys: List<ChannelKey>)

  fun onShown(channelKey: ChannelKey)

  fun onRefresh()

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onStop()
}
