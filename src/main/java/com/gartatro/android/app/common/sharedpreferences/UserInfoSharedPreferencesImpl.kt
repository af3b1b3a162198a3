/*
 * Stores the current user's profile fields in shared preferences through the
 * GenericSharedPreferencesManager readString and writeString helpers, one key per field. The name,
 * key and timezone getters turn a missing value into an empty string, so callers never see null
 * for them. Only the image link stays nullable. containsUserData and clearUserData are built on
 * these same properties.
 */
package com.gartatro.android.app.common.sharedpreferences

import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.core_new.domain.prefs.GenericSharedPreferencesManager
import javax.inject.Inject

private const val USER_NAME = "userName"

private const val USER_KEY = "userKey"

private const val USER_IMAGE_LINK = "imageLink"

private const val USER_TIMEZONE = "timezone"

class UserInfoSharedPreferencesImpl @Inject constructor(
    appContextProvider: AppContextProvider
) : GenericSharedPreferencesManager(appContextProvider), UserInfoSharedPreferences {
    override var userName: String
        get() = readString(USER_NAME).orEmpty()
        set(value) = writeString(USER_NAME, value)

    override var userKey: String
        get() = readString(USER_KEY).orEmpty()
        set(value) = writeString(USER_KEY, value)

    /**
     * Nullable by contract; the getter returns readString's result without orEmpty.
     */
    override var userImageLink: String?
        get() = readString(USER_IMAGE_LINK)
        set(userProfileImageLink: String?) = writeString(USER_IMAGE_LINK, userProfileImageLink)

    override var userTimezone: String
        get() = readString(USER_TIMEZONE).orEmpty()
        set(value) = writeString(USER_TIMEZONE, value)

    /**
     * True only when both key and name are non-empty; missing entries read as "", so a fresh
     * install or a cleared store gives false. Image link and timezone play no part.
     */
    override fun containsUserData(): Boolean = !userKey.isNullOrEmpty() && !userName.isNullOrEmpty()

    /**
     * Overwrites each field instead of removing keys; afterwards containsUserData returns false.
     */
    override fun clearUserData() {
        userName = ""
        userKey = ""
        userImageLink = null
        userTimezone = ""
    }

}
