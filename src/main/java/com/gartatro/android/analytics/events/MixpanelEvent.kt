/*
 * Plain Mixpanel event. Its parameters are set through chained param calls before trackSelf
 * forwards them to trackEventInMixpanel.
 */
package com.gartatro.android.analytics.events

import com.gartatro.android.analytics.impl.AnalyticsFacade

internal class MixpanelEvent(trackingName: String) : Trackable(trackingName) {

    private val params = mutableMapOf<String, String>()

    fun param(key: String, value: String): MixpanelEvent {
        // Setting the same key twice keeps only the last value.
        params[key] = value
        return this
    }

    override fun trackSelf(analyticsFacade: AnalyticsFacade) {
        analyticsFacade.trackEventInMixpanel(trackingName, params)
    }
}
