/*
 * Holds the default value passed when reading the saved analytics tracking flag.
 */
@file:JvmName("UserSettingsManagerKt")

package com.gartatro.android.app.features.user

const val IS_ANALYTICS_TRACKING_ENABLED_DEFAULT = true
