/*
 * Keeps the analytics tracking flag as one boolean in shared preferences through the
 * GenericSharedPreferencesManager helpers. The setter writes the value under a single key. The
 * reader takes a caller-supplied default for the case where nothing has been stored yet.
 */
package com.gartatro.android.app.common.sharedpreferences

import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.core_new.domain.prefs.GenericSharedPreferencesManager
import javax.inject.Inject

private const val IS_ANALYTICS_TRACKING_ENABLED_KEY =
    "IS_ANALYTICS_TRACKING_ENABLED_KEY"

class UserSettingsSharedPreferencesImpl @Inject constructor(
    appContextProvider: AppContextProvider
) : GenericSharedPreferencesManager(appContextProvider), UserSettingsSharedPreferences {

    override fun setAnalyticsTrackingEnabled(isAnalyticsTrackingEnabled: Boolean) {
        writeBoolean(IS_ANALYTICS_TRACKING_ENABLED_KEY, isAnalyticsTrackingEnabled)
    }

    /**
     * The caller's default is used only while no value has been written under the key.
     */
    override fun isAnalyticsTrackingEnabled(default: Boolean): Boolean =
        readBoolean(IS_ANALYTICS_TRACKING_ENABLED_KEY, default)

}
