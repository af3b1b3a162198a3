/*
 * Backs the cache with SharedPreferences, one string key per entry, with each change queued
 * through apply.
 */
package com.gartatro.android.common.caches

import android.content.SharedPreferences

class SharedPrefsCache<T>(private val prefs: SharedPreferences) : RepositoryCache<String, T> {

  override fun put(key: String, value: T) {
    val editor = prefs.edit()
    // Only Int, Long, Float and String are written; other types are silently skipped.
    when (value) {
      is Int -> {
        editor.putInt(key, value)
      }
      is Long -> {
        editor.putLong(key, value)
      }
      is Float -> {
        editor.putFloat(key, value)
      }
      is String -> {
        editor.putString(key, value)
      }
    }
    editor.apply()
  }

  override fun get(key: String): T? {
    // Unchecked cast of the stored value; a missing key yields null.
    return prefs.all[key] as T
  }

  override fun invalidate(key: String) {
    val editor = prefs.edit()
    editor.remove(key)
    editor.apply()
  }

  override fun isValid(key: String): Boolean {
    return prefs.contains(key)
  }

  override fun invalidateAll() {
    prefs.edit().clear().apply()
  }
}
