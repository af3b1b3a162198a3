/*
 * Persists whether the map button for creating a location channel has been seen, as one boolean in
 * shared preferences. The setter writes under a single key and the property reads it back.
 * clearTutorialData resets the flag through the setter instead of removing the key.
 */
package com.gartatro.android.app.common.sharedpreferences

import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.core_new.domain.prefs.GenericSharedPreferencesManager

private const val MAP_BUTTON_CREATE_LOCATION_CHANNEL_SEEN = "mapButtonCreateLocationChannelSeen"

class UserTutorialSharedPreferencesImpl(
    appContextProvider: AppContextProvider
) : GenericSharedPreferencesManager(appContextProvider),
    UserTutorialSharedPreferences {

    override fun setMapButtonCreateLocationChannelSeen(isSeen: Boolean) {
        writeBoolean(MAP_BUTTON_CREATE_LOCATION_CHANNEL_SEEN, isSeen)
    }

    override val mapButtonCreateLocationChannelSeen: Boolean
        get() = readBoolean(MAP_BUTTON_CREATE_LOCATION_CHANNEL_SEEN)

    /**
     * Writes false rather than deleting, so the flag reads as not seen after a reset.
     */
    override fun clearTutorialData() {
        setMapButtonCreateLocationChannelSeen(false)
    }
}
