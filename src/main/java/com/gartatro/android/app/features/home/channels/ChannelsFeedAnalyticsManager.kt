/*
 * Declares the analytics events for the channel feed, such as filtering, opening a channel,
 * refreshing, inviting friends and sharing a profile link.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.core_new.domain.channels.model.ChannelsFilter

interface ChannelsFeedAnalyticsManager {
    fun trackFeedChannelsFilteredEvent(filter: ChannelsFilter)
    fun trackFeedChannelOpenedEvent(channelKey: String, channelType: ChannelKey.Type, actionIndex: Int)
    fun trackChannelFeedRefreshEvent()
    fun trackInviteFriendsEvent()
    fun trackProfileLinkSharedEvent(channelKey: ChannelKey)

    companion object {
        // Integer codes that callers pass as actionIndex; the implementation ignores any other
        // value.
        const val ACTION_CLICK = 0
        const val ACTION_SWIPE = 1
    }
}
