/*
 * Mixpanel destination that adds user identity, profile parameters, a call that starts timing an
 * event, and duration reporting in seconds.
 */
package com.gartatro.android.analytics.data

interface MixpanelRepository : TrackEventRepository {
    fun identify(identifier: String)
    fun setProfileParameter(paramName: String, value: String)
    fun clearIdentity()
    fun startTimeEvent(name: String)
    fun trackDuration(name: String, stringParams: Map<String, String>, durationInSec: Double)
}
