/*
 * Declares a single entry point for sending events, errors, timed events, profile values and
 * identity to several analytics backends. Each backend has its own enabled flag, which can be both
 * read and set. Every parameter map defaults to empty, so a caller can pass just a name.
 */
package com.gartatro.android.analytics.impl

interface AnalyticsFacade {
    var isFirebaseTrackingEnabled: Boolean
    var isFirebaseCrashlyticsTrackingEnabled: Boolean
    var isAppsflyerTrackingEnabled: Boolean
    var isMapTelemetryTrackingEnabled: Boolean
    var isGartatroTrackingEnabled: Boolean
    var isMixPanelTrackingEnabled: Boolean
    var isAdjustTrackingEnabled: Boolean

    fun trackEventInFirebase(name: String, stringParams: Map<String, String> = emptyMap())
    fun trackErrorInFirebase(throwable: Throwable, name: String, stringParams: Map<String, String> = emptyMap())
    fun trackEventInAppsflyer(name: String, stringParams: Map<String, String> = emptyMap())

    fun trackEventInGartatro(name: String, stringParams: Map<String, String> = emptyMap())

    fun trackEventInMixpanel(name: String, stringParams: Map<String, String> = emptyMap())
    /**
     * durationInSec is measured by the caller. The start/stop pair below instead records a name at
     * start and reports an event under it at stop.
     */
    fun trackDurationInMixpanel(name: String, stringParams: Map<String, String> = emptyMap(), durationInSec: Double)
    fun trackStartInMixpanel(name: String)
    fun trackStopInMixpanel(name: String, stringParams: Map<String, String> = emptyMap())

    fun setProfileParamInMixpanel(parameterName: String, value: String)

    fun setIdentityInMixPanel(identifier: String)
    fun clearIdentityInMixPanel()
    fun flushGartatroAnalytics()

    fun trackEventInAdjust(name: String)

    fun onResume()

    fun onPause()
}
