/*
 * Tracks a named event with string parameters; flush does nothing unless overridden.
 */
package com.gartatro.android.analytics.data

interface TrackEventRepository : AnalyticsRepository {
    fun trackEvent(name: String, stringParams: Map<String, String>)

    @Suppress("EmptyFunctionBlock")
    fun flush() {}
}
