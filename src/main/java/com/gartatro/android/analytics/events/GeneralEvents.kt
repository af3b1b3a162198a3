/*
 * Builds the first_open event, sent under that one name with no parameters to Firebase, AppsFlyer
 * and Adjust.
 */
package com.gartatro.android.analytics.events

import com.gartatro.android.analytics.impl.AnalyticsFacade

object GeneralEvents {

    fun firstOpenEvent(): Trackable = object : Trackable("first_open") {
        override fun trackSelf(analyticsFacade: AnalyticsFacade) {
            analyticsFacade.trackEventInFirebase(trackingName)
            analyticsFacade.trackEventInAppsflyer(trackingName)
            analyticsFacade.trackEventInAdjust(trackingName)
        }
    }
}
