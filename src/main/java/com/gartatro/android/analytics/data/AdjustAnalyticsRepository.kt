/*
 * Adjust event tracker that also takes activity resume and pause calls.
 */
package com.gartatro.android.analytics.data

interface AdjustAnalyticsRepository : TrackEventRepository {
    fun onResume()
    fun onPause()
}
