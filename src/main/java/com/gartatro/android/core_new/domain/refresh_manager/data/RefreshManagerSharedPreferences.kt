/*
 * Persists the millisecond timestamp that is read and written as lastTimeOfTheForeground.
 */
package com.gartatro.android.core_new.domain.refresh_manager.data

interface RefreshManagerSharedPreferences {

    var lastTimeOfTheForeground: Long
}
