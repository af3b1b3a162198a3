/*
 * Sends analytics events to Firebase: each event's string parameters are copied into a Bundle and
 * logged under the event name.
 */
package com.gartatro.android.app.features.analytics

import android.content.Context
import android.os.Bundle
import com.gartatro.android.analytics.data.FirebaseAnalyticsRepository
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends events to Firebase Analytics; the enable flag turns its collection on and off.
 */
class FirebaseAnalyticsRepositoryImpl(private val context: Context) : FirebaseAnalyticsRepository {

    /**
     * The Firebase instance is fetched on first use, whether that use is an event or a flag
     * change.
     */
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

    /**
     * The initial false is stored without running the setter, so Firebase keeps its own collection
     * setting until the flag is first assigned.
     */
    override var isEnabled: Boolean = false
        set(value) {
            field = value
            firebaseAnalytics.setAnalyticsCollectionEnabled(value)
        }

    override fun trackEvent(name: String, stringParams: Map<String, String>) {
        val params = Bundle()
        stringParams.forEach { (key, value) -> params.putString(key, value) }
        firebaseAnalytics.logEvent(name, params)
    }
}
