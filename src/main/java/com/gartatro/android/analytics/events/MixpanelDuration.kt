/*
 * Mixpanel event that carries a fixed duration plus chained string parameters. Tracking it passes
 * the name, parameters and duration to trackDurationInMixpanel.
 */
package com.gartatro.android.analytics.events

import com.gartatro.android.analytics.impl.AnalyticsFacade

internal class MixpanelDuration(trackingName: String, private val duration: Double) : Trackable(trackingName) {

    private val params = mutableMapOf<String, String>()

    fun param(key: String, value: String): MixpanelDuration {
        // A repeated key replaces the earlier value. Values are non-null, so no "null" text can
        // appear.
        params[key] = value
        return this
    }

    override fun trackSelf(analyticsFacade: AnalyticsFacade) {
        analyticsFacade.trackDurationInMixpanel(trackingName, params, duration)
    }
}
