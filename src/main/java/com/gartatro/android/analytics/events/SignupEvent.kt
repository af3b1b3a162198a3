/*
 * Collects extra parameters through chained param calls, then sends them with the signup type to
 * Firebase and Appsflyer, while Adjust gets only the event name.
 */
package com.gartatro.android.analytics.events

import com.gartatro.android.analytics.impl.AnalyticsFacade

/**
 * A signup funnel event tracked with the signup type as common parameter
 */
internal class SignupEvent(
    trackingName: String,
    private val signupType: SignupEventParamValue
    ) : Trackable(trackingName) {

    private val params: MutableMap<String, String> = mutableMapOf()

    override fun trackSelf(analyticsFacade: AnalyticsFacade) {
        // On a duplicate key the right-hand map wins, so a signup_type set through param is
        // replaced.
        val commonParams = params + mapOf("signup_type" to signupType.trackingName)
        analyticsFacade.trackEventInFirebase(trackingName, commonParams)
        analyticsFacade.trackEventInAppsflyer(trackingName, commonParams)
        analyticsFacade.trackEventInAdjust(trackingName)
    }

    fun param(key: String, value: String): SignupEvent {
        params[key] = value
        return this
    }

}
