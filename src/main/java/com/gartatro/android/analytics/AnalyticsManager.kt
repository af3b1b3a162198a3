/*
 * Public entry point for analytics. Callers pass Trackable events to track, set or clear user
 * identity, set profile parameters, toggle all tracking and flush. Extending
 * ActivityLifecycleCallbacks lets an implementation be registered with the Application to receive
 * activity lifecycle callbacks.
 */
package com.gartatro.android.analytics

import android.app.Application

import com.gartatro.android.analytics.events.Trackable
import com.gartatro.android.analytics.params.AnalyticsParameter

interface AnalyticsManager : Application.ActivityLifecycleCallbacks {

    fun setAllTrackingEnabled(isEnabled: Boolean)
    fun track(vararg trackables: Trackable?)
    fun identifyUser(userIdentifier: String)
    fun setParameter(analyticsParameter: AnalyticsParameter)
    fun clearUserIdentity()
    fun flush()
}
