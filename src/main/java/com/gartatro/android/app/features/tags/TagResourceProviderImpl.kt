/*
 * Builds user-facing error strings from Android string resources through the application context
 * that AppContextProvider supplies.
 */
package com.gartatro.android.app.features.tags

import com.gartatro.android.app.R
import com.gartatro.android.common.contextprovider.AppContextProvider
import javax.inject.Inject

class TagResourceProviderImpl @Inject constructor(
    private val appContextProvider: AppContextProvider
) : TagResourceProvider {
    override fun getUserNotFoundErrorMessage(userName: String): String {
        // The user name is passed as a format argument into the not-found resource string.
        return appContextProvider.appContext
            .resources.getString(R.string.general_error_user_not_found, userName)
    }

    override fun getUserNameNotValidMessage(userName: String): String {
        return appContextProvider.appContext
            .resources.getString(R.string.general_error_user_name_is_invalid)
    }
}
