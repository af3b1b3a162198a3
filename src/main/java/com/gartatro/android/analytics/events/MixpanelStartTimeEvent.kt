/*
 * Parameterless Mixpanel event; tracking it only calls trackStartInMixpanel with the event's name.
 */
package com.gartatro.android.analytics.events

import com.gartatro.android.analytics.impl.AnalyticsFacade

internal class MixpanelStartTimeEvent(trackingName: String) : Trackable(trackingName) {

    override fun trackSelf(analyticsFacade: AnalyticsFacade) {
        analyticsFacade.trackStartInMixpanel(trackingName)
    }
}
