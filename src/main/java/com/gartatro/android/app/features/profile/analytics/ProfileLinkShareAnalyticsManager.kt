/*
 * Declares the contract for recording that a profile link was shared.
 */
package com.gartatro.android.app.features.profile.analytics

import com.gartatro.android.app.common_models.ChannelKey

interface ProfileLinkShareAnalyticsManager {

    fun trackProfileLinkSharedEvent(channelKey: ChannelKey)
}
