/*
 * Defines the events a list item can raise toward the view, passed as ViewEventContext values to a
 * ViewEventDelegate. OpenChannel and OpenGroup carry a typed ChannelKey for navigation. The
 * action, follow and unfollow events carry the raw key string with the name and
 * ActiveChannelResultItem.ChannelType, so the view can build store intents from them.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.map_domain.model.ActiveChannelResultItem

sealed class ActiveChannelsListViewEventContext : ViewEventContext {
    class OpenChannel(val channelKey: ChannelKey) : ActiveChannelsListViewEventContext()

    class OpenGroup(val groupKey: ChannelKey) : ActiveChannelsListViewEventContext()

    class OpenChannelActions(
        val channelKey: String,
        val channelName: String,
        val channelImageUrl: String?,
        val type: ActiveChannelResultItem.ChannelType
    ) : ActiveChannelsListViewEventContext()

    class FollowChannel(
        val channelKey: String,
        val channelName: String,
        val channelType: ActiveChannelResultItem.ChannelType
    ) : ActiveChannelsListViewEventContext()

    class UnfollowChannel(
        val channelKey: String,
        val channelName: String,
        val channelType: ActiveChannelResultItem.ChannelType
    ) : ActiveChannelsListViewEventContext()
}
