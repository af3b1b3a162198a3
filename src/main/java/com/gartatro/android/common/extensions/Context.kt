/*
 * Reads and writes one private SharedPreferences file. put applies asynchronously, putSync commits
 * and blocks, and a null value removes the key.
 */
package com.gartatro.android.common.extensions

import android.content.Context
import android.content.SharedPreferences

fun Context.put(key: String, value: Any?) {
	gartatroSharedPreferences().run {
		edit().also {
			if (value == null) {
				it.remove(key)
			} else {
				it.put(key, value)
			}
		}.apply()
	}
}

fun Context.putSync(key: String, value: Any?) {
	gartatroSharedPreferences().run {
		edit().also {
			if (value == null) {
				it.remove(key)
			} else {
				it.put(key, value)
			}
		}.commit()
	}
}

fun SharedPreferences.Editor.put(key: String, value: Any) {
	// Boolean and any other type throw IllegalStateException.
	when (value) {
		is Int -> putInt(key, value)
		is Long -> putLong(key, value)
		is Float -> putFloat(key, value)
		is String -> putString(key, value)
		else -> error("Unsupported value for the SharedPreferences")
	}
}

@Suppress("UNCHECKED_CAST")
fun <T> Context.get(key: String): T? {
	val savedAny = gartatroSharedPreferences().all
	val savedValue = savedAny[key] ?: return null
	
	// T is erased, so a wrong type fails with ClassCastException at the caller.
	return savedValue as T?
}

fun <T> Context.get(key: String, defaultValue: T): T = get<T>(key)
	?: defaultValue

private fun Context.gartatroSharedPreferences() =
	getSharedPreferences("GARTATRO_SHARED_PREFS", Context.MODE_PRIVATE)
