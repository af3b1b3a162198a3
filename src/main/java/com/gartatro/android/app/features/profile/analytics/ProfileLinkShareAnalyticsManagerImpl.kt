/*
 * Turns a profile-link share into an analytics event: the channel key's type picks the group or
 * the user event builder, the key's value is passed to it, and the resulting Trackable goes to the
 * injected AnalyticsManager.
 */
package com.gartatro.android.app.features.profile.analytics

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.analytics.events.Trackable
import com.gartatro.android.analytics.events.UserActionEvents
import com.gartatro.android.app.common_models.ChannelKey

import javax.inject.Inject

class ProfileLinkShareAnalyticsManagerImpl @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : ProfileLinkShareAnalyticsManager {

    override fun trackProfileLinkSharedEvent(channelKey: ChannelKey) {
        val eventTrackable: Trackable = when (channelKey.type) {
            ChannelKey.Type.GROUP -> UserActionEvents.groupProfileLinkShared(channelKey.value)
            ChannelKey.Type.USER -> UserActionEvents.foreignProfileLinkShared(channelKey.value)
            // Other channel types are not tracked
            else -> return
        }
        // Reached only for GROUP or USER keys, because the else branch returns before this line.
        analyticsManager.track(eventTrackable)
    }
}
