/*
 * Sends the channel feed's user actions to AnalyticsManager. It maps domain filters, channel key
 * types and integer action codes onto the analytics event enums. Profile-link sharing is not
 * written here; it comes from the injected ProfileLinkShareAnalyticsManager.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.analytics.events.InviteEvents
import com.gartatro.android.analytics.events.UserActionEvents
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.profile.analytics.ProfileLinkShareAnalyticsManager
import com.gartatro.android.core_new.domain.channels.model.ChannelsFilter

import javax.inject.Inject

/**
 * Kotlin interface delegation passes the ProfileLinkShareAnalyticsManager members, including
 * trackProfileLinkSharedEvent, straight to the injected instance.
 */
internal class ChannelsFeedAnalyticsManagerImpl @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val profileLinkShareAnalyticsManager: ProfileLinkShareAnalyticsManager
) : ChannelsFeedAnalyticsManager, ProfileLinkShareAnalyticsManager by profileLinkShareAnalyticsManager {
    override fun trackChannelFeedRefreshEvent() {
        analyticsManager.track(UserActionEvents.channelFeedRefreshEvent)
    }

    override fun trackInviteFriendsEvent() {
        analyticsManager.track(InviteEvents.inviteFriendsEvent())
    }

    override fun trackFeedChannelsFilteredEvent(filter: ChannelsFilter) {
        analyticsManager.track(UserActionEvents.feedChannelFilteredEvent(getChannelType(filter)))
    }

    override fun trackFeedChannelOpenedEvent(channelKey: String, channelType: ChannelKey.Type, actionIndex: Int) {
        // An action code outside the two known constants gives null, so the event is dropped
        // silently. For example, actionIndex 2 tracks nothing.
        val action = getAction(actionIndex) ?: return

        analyticsManager.track(
            UserActionEvents.feedChannelOpenedEvent(
                channelKey = channelKey,
                type = getChannelType(channelType),
                action = action
            )
        )
    }

    /**
     * The feed filter maps one-to-one onto the analytics channel types, except that SINGLE is
     * reported as USER. ALL has no ChannelKey.Type counterpart.
     */
    private fun getChannelType(filter: ChannelsFilter): UserActionEvents.ChannelType =
        when (filter) {
            ChannelsFilter.ALL -> UserActionEvents.ChannelType.ALL
            ChannelsFilter.SINGLE -> UserActionEvents.ChannelType.USER
            ChannelsFilter.GROUPS -> UserActionEvents.ChannelType.GROUP
            ChannelsFilter.COLLECTIONS -> UserActionEvents.ChannelType.COLLECTION
            ChannelsFilter.LOCATIONS -> UserActionEvents.ChannelType.LOCATION
            ChannelsFilter.HASHTAGS -> UserActionEvents.ChannelType.HASHTAG
        }

    /**
     * Converts the interface's integer codes: 0 becomes SELECT, 1 becomes SWIPE, and any other
     * value becomes null.
     */
    private fun getAction(actionIndex: Int) =
        when (actionIndex) {
            ChannelsFeedAnalyticsManager.ACTION_CLICK -> UserActionEvents.GestureAction.SELECT
            ChannelsFeedAnalyticsManager.ACTION_SWIPE -> UserActionEvents.GestureAction.SWIPE
            else -> null
        }

    /**
     * This overload maps a channel key's own type and is used when opening a channel, while the
     * filter overload is used when filtering.
     */
    private fun getChannelType(channelType: ChannelKey.Type) =
        when (channelType) {
            ChannelKey.Type.USER -> UserActionEvents.ChannelType.USER
            ChannelKey.Type.HASHTAG -> UserActionEvents.ChannelType.HASHTAG
            ChannelKey.Type.GROUP -> UserActionEvents.ChannelType.GROUP
            ChannelKey.Type.COLLECTION -> UserActionEvents.ChannelType.COLLECTION
            ChannelKey.Type.LOCATION -> UserActionEvents.ChannelType.LOCATION
        }
}
