/*
 * Contract for persisting whether analytics tracking is enabled.
 */
package com.gartatro.android.app.common.sharedpreferences

interface UserSettingsSharedPreferences {
    fun setAnalyticsTrackingEnabled(isAnalyticsTrackingEnabled: Boolean)
    fun isAnalyticsTrackingEnabled(default: Boolean): Boolean
}
