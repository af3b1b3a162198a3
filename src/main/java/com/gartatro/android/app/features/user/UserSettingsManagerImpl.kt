/*
 * Keeps the analytics tracking choice in two places: it turns AnalyticsManager tracking on or off,
 * and it saves the flag in UserSettingsSharedPreferences. Both the first setup from SettingsData
 * and later changes go through setAnalyticsTrackingEnabled, so the manager and the stored flag are
 * updated together. Reads go only to the preferences, with IS_ANALYTICS_TRACKING_ENABLED_DEFAULT
 * passed as the default.
 */
package com.gartatro.android.app.features.user

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.app.common.sharedpreferences.UserSettingsSharedPreferences
import com.gartatro.android.app.features.profile.model.SettingsData

import javax.inject.Inject

class UserSettingsManagerImpl @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val userSettingsSharedPreferences: UserSettingsSharedPreferences
) : UserSettingsManager {

    /**
     * The agreement value from SettingsData goes through the public setter, so the analytics
     * manager is switched as well as the flag being saved.
     */
    override fun initUserSettings(userSettingsData: SettingsData) {
        val isAnalyticsTrackingEnabled = userSettingsData.agreements.isAnalyticsTrackingEnabled
        setAnalyticsTrackingEnabled(isAnalyticsTrackingEnabled)
    }

    override fun isAnalyticsTrackingEnabled(): Boolean {
        return userSettingsSharedPreferences.isAnalyticsTrackingEnabled(
            IS_ANALYTICS_TRACKING_ENABLED_DEFAULT
        )
    }

    /**
     * The analytics manager is switched before the flag is saved.
     */
    override fun setAnalyticsTrackingEnabled(isAnalyticsTrackingEnabled: Boolean) {
        analyticsManager.setAllTrackingEnabled(isAnalyticsTrackingEnabled)
        storeIsAnalyticsTrackingEnabledSetting(isAnalyticsTrackingEnabled)
    }

    private fun storeIsAnalyticsTrackingEnabledSetting(isAnalyticsTrackingEnabled: Boolean) {
        userSettingsSharedPreferences.setAnalyticsTrackingEnabled(isAnalyticsTrackingEnabled)
    }
}
