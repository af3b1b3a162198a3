/*
 * Logs each error locally and records its throwable in Crashlytics.
 */
package com.gartatro.android.app.features.analytics

import com.gartatro.android.analytics.data.FirebaseCrashlyticsRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Reports errors to Firebase Crashlytics; the enable flag turns its collection on and off.
 */
class FirebaseCrashlyticsRepositoryImpl : FirebaseCrashlyticsRepository {

    /**
     * The initial false is stored without running the setter, so Crashlytics keeps its own
     * collection setting until isEnabled is first assigned.
     */
    override var isEnabled: Boolean = false
        set(value) {
            field = value
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(value)
        }

    override fun trackError(throwable: Throwable, name: String, stringParams: Map<String, String>) {
        // The name and parameters reach only the local log; Crashlytics receives the throwable
        // alone.
        Timber.e(throwable, "$name $stringParams")
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
