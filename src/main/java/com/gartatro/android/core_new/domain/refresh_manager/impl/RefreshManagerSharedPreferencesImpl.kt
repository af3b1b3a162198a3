/*
 * Stores the timestamp used by RefreshManagerImpl as a Long in its own private preferences file,
 * separate from GenericSharedPreferencesManager's file.
 */
package com.gartatro.android.core_new.domain.refresh_manager.impl

import android.content.Context
import android.content.SharedPreferences
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.core_new.domain.refresh_manager.data.RefreshManagerSharedPreferences
import javax.inject.Inject

class RefreshManagerSharedPreferencesImpl @Inject constructor(
    appContextProvider: AppContextProvider,
) :
    RefreshManagerSharedPreferences {

    private val sharedPref: SharedPreferences = appContextProvider.appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * When nothing has been stored yet, the getter returns the current time, so the first
     * foreground check sees no elapsed gap. The setter writes with apply().
     */
    override var lastTimeOfTheForeground: Long
        get() = sharedPref.getLong(KEY_LAST_FOREGROUND_TIME, System.currentTimeMillis())
        set(time) = sharedPref.edit().putLong(KEY_LAST_FOREGROUND_TIME, time).apply()
}

private const val PREF_NAME = "REFRESH_MANAGER_PREFS"
private const val KEY_LAST_FOREGROUND_TIME = "KEY_LAST_FOREGROUND_TIME"
