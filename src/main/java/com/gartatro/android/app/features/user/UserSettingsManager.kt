/*
 * Defines how the analytics tracking flag is first set from profile settings, read back and
 * changed.
 */
package com.gartatro.android.app.features.user

import com.gartatro.android.app.features.profile.model.SettingsData

interface UserSettingsManager {
    fun initUserSettings(userSettingsData: SettingsData)
    fun isAnalyticsTrackingEnabled(): Boolean
    fun setAnalyticsTrackingEnabled(isAnalyticsTrackingEnabled: Boolean)
}
