/*
 * Gives subclasses typed read and write helpers over one private SharedPreferences file, named by
 * SHARED_PREFERENCES_NAME and shared by every subclass. Plain values go straight to the
 * preferences, while writeAny and readAny store objects as JSON strings through a Jackson
 * ObjectMapper. Callers build the JavaType that readAny needs with the two type helpers. The
 * preferences and the mapper are both created on first use.
 */
package com.gartatro.android.core_new.domain.prefs

import android.content.Context
import android.content.SharedPreferences
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.type.CollectionType
import com.gartatro.android.common.contextprovider.AppContextProvider

abstract class GenericSharedPreferencesManager(private val appContextProvider: AppContextProvider) {

    private val pref: SharedPreferences by lazy {
        appContextProvider.appContext.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    private val mapper: ObjectMapper by lazy {
        ObjectMapper()
    }

    /**
     * A null value passes null to putString, which removes the key, so a later readAny returns
     * null.
     */
    protected fun writeAny(key: String, data: Any?) {
        if (data == null) {
            writeString(key, null)
        } else {
            writeString(key, mapper.writeValueAsString(data))
        }
    }

    /**
     * Returns null when the key is absent. Otherwise Jackson parses the stored JSON into type, and
     * any parse exception reaches the caller.
     */
    protected fun<T: Any> readAny(key: String, type: JavaType): T? {
        val data = readString(key)

        return if (data == null) {
            null
        } else {
            mapper.readValue(data, type)
        }
    }

    protected fun writeString(key: String, data: String?) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read right after sees the new value.
        pref.edit().putString(key, data).apply()
    }

    protected fun readString(key: String): String? = pref.getString(key, null)

    protected fun readInt(key: String, defaultValue: Int = 0) = pref.getInt(key, defaultValue)

    protected fun readBoolean(key: String, defaultValue: Boolean = false) = pref.getBoolean(key, defaultValue)

    protected fun writeBoolean(key: String, data: Boolean) {
        pref.edit().putBoolean(key, data).apply()
    }

    protected fun writeInt(key: String, data: Int) {
        pref.edit().putInt(key, data).apply()
    }

    protected fun removeKey(key: String) {
        pref.edit().remove(key).apply()
    }

    protected fun contains(key: String) = pref.contains(key)

    /**
     * For example, ArrayList::class.java with String::class.java gives a type that readAny can use
     * to restore a list of strings.
     */
    fun <C : Collection<*>, T> getParametrizedCollectionType(
        collectionClass: Class<C>,
        elementClass: Class<T>
    ): CollectionType = mapper.typeFactory.constructCollectionType(collectionClass, elementClass)

    fun <T> getSimpleType(
        elementClass: Class<T>
    ): JavaType = mapper.typeFactory.constructSimpleType(elementClass, emptyArray())
}

private const val SHARED_PREFERENCES_NAME = "com.gartatro.android"
