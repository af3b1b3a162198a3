/*
 * Keeps the first-open flag in shared preferences using the inherited read and write helpers.
 */
package com.gartatro.android.app.application

import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.core_new.domain.prefs.GenericSharedPreferencesManager

class AppConfigImpl(appContextProvider: AppContextProvider) : GenericSharedPreferencesManager(appContextProvider), AppConfig {
    /**
     * Reads true until some caller writes false.
     */
    override var isFirstOpen: Boolean
        get() = readBoolean(IS_FIRST_OPEN, defaultValue = true)
        set(value) = writeBoolean(IS_FIRST_OPEN, value)
}
