/*
 * Implements refresh tracking by passing the fixed spotlight refresh event to the injected
 * analytics manager.
 */
package com.gartatro.android.app.features.home.spotlight

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.analytics.events.UserActionEvents
import javax.inject.Inject

class SpotlightAnalyticsManagerImpl @Inject constructor(private val analyticsManager: AnalyticsManager) :
    SpotlightAnalyticsManager {


    override fun trackRefreshSpotlightEvent() = analyticsManager.track(UserActionEvents.spotlightRefreshEvent)

}
