// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config; not served by the registry), a
// remote service: there is no project console to fetch from, so a fetch takes the values that the system
// property firebase.remoteconfig.values names ("key=value,key=value", as a console would hold them) and
// activates them; a key without a value answers the default (the app sets no defaults of its own: false for a
// boolean).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private var active = emptyMap<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Fetches the values the setting names and activates them; succeeds with whether they differ from the active ones. */
    fun fetchAndActivate(): Task<Boolean> {
        val fetched = System.getProperty("firebase.remoteconfig.values").orEmpty().split(',').filter { '=' in it }
            .associate { it.substringBefore('=').trim() to it.substringAfter('=').trim() }
        return Tasks.forResult((fetched != active).also { active = fetched })
    }

    /** Every key that has a value: the activated ones, as no defaults were set. */
    val all: Map<String, FirebaseRemoteConfigValue>
        get() = active.mapValues { FirebaseRemoteConfigValue(it.value) }

    fun getBoolean(key: String): Boolean = active[key]?.let { FirebaseRemoteConfigValue(it).asBoolean() } ?: DEFAULT_VALUE_FOR_BOOLEAN

    companion object {
        const val DEFAULT_VALUE_FOR_BOOLEAN = false

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

/** A value of the config, as fetched: a text that reads as true when it is 1, true, t, yes, y or on. */
class FirebaseRemoteConfigValue(private val value: String) {
    fun asBoolean(): Boolean = value.lowercase() in setOf("1", "true", "t", "yes", "y", "on")
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
