/*
 * Reports the single-post screen to analytics. Screen start and stop go through the navigation
 * analytics manager under the POST_DETAILS screen, and a post view goes to the general analytics
 * manager as two events.
 */
package com.gartatro.android.app.features.post_single

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.analytics.events.PostEvents
import com.gartatro.android.analytics.events.UserActionEvents
import com.gartatro.android.app.features.analytics.screen_duration_tracker.NavigationAnalyticsManager
import javax.inject.Inject

class SinglePostScreenAnalyticsManagerImpl @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val navigationAnalyticsManager: NavigationAnalyticsManager,
) : SinglePostScreenAnalyticsManager {
    override fun stopScreenTracking() {
        navigationAnalyticsManager.trackScreenStop(UserActionEvents.AppNavigationScreen.POST_DETAILS)
    }

    override fun startScreenTracking() {
        navigationAnalyticsManager.trackScreenStart(UserActionEvents.AppNavigationScreen.POST_DETAILS)
    }

    /**
     * Sends two events in sequence. The first is the user-action open event with post, owner and
     * group keys and the mapped opening source. The second is the post-viewed event, keyed only by
     * the post.
     */
    override fun trackPostViewed(data: SinglePostScreenAnalyticsManager.PostViewedData) {
        analyticsManager.track(
            UserActionEvents.postDetailsOpened(
                data.postKey,
                data.ownerKey,
                data.groupKey,
                data.source.toAnalyticSource()
            )
        )
        analyticsManager.track(PostEvents.postDetailsPostViewed(data.postKey))
    }

    /**
     * The when covers every SinglePostOpeningSource constant with no else branch, so adding a
     * constant fails compilation here until it is mapped; NOTIFICATION maps to NOTIFICATIONS.
     */
    private fun SinglePostOpeningSource.toAnalyticSource(): UserActionEvents.PostDetailsSource {
        return when (this) {
            SinglePostOpeningSource.LINK -> UserActionEvents.PostDetailsSource.LINK
            SinglePostOpeningSource.PUSH -> UserActionEvents.PostDetailsSource.PUSH
            SinglePostOpeningSource.NOTIFICATION -> UserActionEvents.PostDetailsSource.NOTIFICATIONS
        }
    }


}
