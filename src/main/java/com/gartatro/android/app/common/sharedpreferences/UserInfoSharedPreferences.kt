/*
 * Contract for the stored current user's identity, image link and timezone.
 */
package com.gartatro.android.app.common.sharedpreferences

interface UserInfoSharedPreferences {
    fun containsUserData(): Boolean
    fun clearUserData()
    var userName: String
    var userKey: String
    var userImageLink: String?
    var userTimezone: String
}
