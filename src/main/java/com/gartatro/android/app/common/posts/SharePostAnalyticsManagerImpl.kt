/*
 * Implements SharePostAnalyticsManager by wrapping the post key in a UserActionEvents event and
 * passing it to the injected AnalyticsManager.
 */
package com.gartatro.android.app.common.posts

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.analytics.events.UserActionEvents
import javax.inject.Inject

class SharePostAnalyticsManagerImpl
@Inject constructor(
    private val analyticsManager: AnalyticsManager
) : SharePostAnalyticsManager {

    // Each call tracks one event, so repeated shares of the same post are all recorded.
    override fun trackPostLinkSharedEvent(postKey: String) {
        analyticsManager.track(UserActionEvents.postLinkShared(postKey))
    }

    override fun trackPostLinkCopiedEvent(postKey: String) {
        analyticsManager.track(UserActionEvents.postLinkCopied(postKey))
    }
}
