/*
 * Lists the changes the reducer applies to State: a loading flag, a loaded channel list, or a
 * batch of changes passed together to reduceList.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store

import com.gartatro.android.app.features.map_domain.model.ActiveChannelResultItem

sealed class ActiveChannelsViewStateChange {
    data class LoadingChange(val isLoading: Boolean) : ActiveChannelsViewStateChange()
    data class ChannelsLoadedChange(val list: List<ActiveChannelResultItem>) : ActiveChannelsViewStateChange()
    data class CombinedChange(val changes: List<ActiveChannelsViewStateChange>) : ActiveChannelsViewStateChange() {
        /**
         * Lets callers write changes inline, e.g. CombinedChange(LoadingChange(false),
         * ChannelsLoadedChange(items)), turned into a list.
         */
        constructor(vararg changes: ActiveChannelsViewStateChange) : this(changes.toList())
    }
}
