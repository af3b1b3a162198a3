/*
 * Declares the first-open flag and the preference key that stores it.
 */
package com.gartatro.android.app.application

internal const val IS_FIRST_OPEN = "isFirstOpen"

interface AppConfig {
    var isFirstOpen: Boolean
}
