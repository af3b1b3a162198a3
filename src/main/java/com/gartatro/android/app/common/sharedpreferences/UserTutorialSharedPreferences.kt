/*
 * Contract for a tutorial flag about the map location-channel button, plus a reset.
 */
package com.gartatro.android.app.common.sharedpreferences

interface UserTutorialSharedPreferences {
    fun setMapButtonCreateLocationChannelSeen(isSeen: Boolean = true)
    val mapButtonCreateLocationChannelSeen: Boolean

    fun clearTutorialData()
}
