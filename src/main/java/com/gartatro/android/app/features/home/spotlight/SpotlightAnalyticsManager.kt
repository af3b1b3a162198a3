/*
 * Contract for recording analytics when the spotlight feed is refreshed.
 */
package com.gartatro.android.app.features.home.spotlight

interface SpotlightAnalyticsManager {
    fun trackRefreshSpotlightEvent()
}
