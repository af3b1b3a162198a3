/*
 * Declares the MVIKotlin store contract for active channels: the UI sends Intents, observes State,
 * and reacts to Labels emitted as one-off events. Intents carry the channel key, name and
 * ChannelType needed to follow, unfollow or open a channel, plus filter queries and refresh
 * requests. State holds a loading flag and the ActiveChannelResultItem list to display.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store

import com.arkivanov.mvikotlin.core.store.Store
import com.gartatro.android.app.features.map_domain.model.ActiveChannelResultItem
import com.gartatro.android.app.features.map_domain.model.ActiveChannelResultItem.ChannelType

interface ActiveChannelsViewStore :
    Store<ActiveChannelsViewStore.Intent, ActiveChannelsViewStore.State, ActiveChannelsViewStore.Label> {

    /**
     * Inputs the UI dispatches into the store with accept().
     */
    sealed class Intent {
        data class FollowChange(
            val channelKey: String,
            val channelName: String,
            val channelType: ChannelType
        ) : Intent()
        data class UnfollowChange(val channelKey: String, val channelType: ChannelType) : Intent()
        data class OpenChannelIntent(
            val channelKey: String,
            val channelName: String,
            val channelImageUrl: String?,
            val channelType: ChannelType
        ) : Intent()
        data class FilterChange(val query: String) : Intent()
        object RefreshChange : Intent()
    }

    /**
     * With these defaults a fresh State starts loading with an empty list until the store emits a
     * replacement.
     */
    data class State(
        val isLoading: Boolean = true,
        val contentItems: List<ActiveChannelResultItem> = emptyList()
    )

    /**
     * One-time effects published through the store's labels, kept apart from State so they are not
     * replayed as screen content.
     */
    sealed class Label {
        data class Error(val throwable: Throwable) : Label()
        data class SetSubtitle(val description: String) : Label()
        data class OpenChannelActions(
            val channelKey: String,
            val channelName: String,
            val channelImageUrl: String?,
            val type: ChannelType
        ) : Label()
        /**
         * Takes channelName before channelKey, the reverse of FollowChange, so positional
         * construction must keep this order.
         */
        data class ChannelFollowed(
            val channelName: String,
            val channelKey: String,
            val type: ChannelType
        ) : Label()
    }
}
