/*
 * Tells whether a user key equals the stored current user's key, using app-component preferences
 * by default.
 */
@file:JvmName("UserInfoSharedPreferencesKt")

package com.gartatro.android.app.common.sharedpreferences

import com.gartatro.android.app.di.AppComponentHolder

fun isPersonal(
    userKey: String,
    prefs: UserInfoSharedPreferences = AppComponentHolder.get().userInfoSharedPreferences
) = userKey == prefs.userKey
