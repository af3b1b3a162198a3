/*
 * Error event that collects string parameters through chained builder calls. When tracked, it
 * hands the throwable, name and parameters to AnalyticsFacade.trackErrorInFirebase.
 */
package com.gartatro.android.analytics.events

import com.gartatro.android.analytics.impl.AnalyticsFacade

internal class FirebaseErrorEvent(val throwable: Throwable, trackingName: String) : Trackable(trackingName) {

    private val params = mutableMapOf<String, String>()

    fun param(key: String, value: String?): FirebaseErrorEvent {
        // Calling toString on a null String? yields "null", so a missing value is sent as that
        // text and not dropped. A repeated key keeps the last value.
        params[key] = value.toString()
        return this
    }

    fun params(params: Map<String, String>): FirebaseErrorEvent {
        this.params.putAll(params)
        return this
    }

    override fun trackSelf(analyticsFacade: AnalyticsFacade) {
        analyticsFacade.trackErrorInFirebase(throwable, trackingName, params)
    }
}
