/*
 * Sends each posting hook to the injected AnalyticsManager as a UserActionEvents event. Dagger
 * builds it through its @Inject constructor, and AnalyticsModule binds it to the interface.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.analytics

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.analytics.events.UserActionEvents

import javax.inject.Inject

internal class PostingAnalyticsManagerImpl @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : PostingAnalyticsManager {

    override fun trackStartPostingProcess() {
        analyticsManager.track(UserActionEvents.startPostingEvent())
    }

    override fun trackStopPostingProcess(postingType: UserActionEvents.PostingType) {
        // The caller's posting type goes straight into the stop event factory.
        analyticsManager.track(UserActionEvents.stopPostingEvent(postingType))
    }
}
