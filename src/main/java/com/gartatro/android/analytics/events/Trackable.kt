package com.gartatro.android.analytics.events

import com.gartatro.android.analytics.impl.AnalyticsFacade

/**
 * A base class for event hierarchy tracked in analytics systems.
 */
abstract class Trackable(
    /**
     * Name displayed in analytics systems as event name.
     */
    val trackingName: String
) {

    /**
     * Each subclass decides which analytics systems receive it and with which parameters.
     */
    internal abstract fun trackSelf(analyticsFacade: AnalyticsFacade)

}
