/*
 * Builds the invite_friends event, sent with no parameters to Firebase and AppsFlyer only, unlike
 * first_open, which also goes to Adjust.
 */
package com.gartatro.android.analytics.events

import com.gartatro.android.analytics.impl.AnalyticsFacade

object InviteEvents {

    fun inviteFriendsEvent(): Trackable = object : Trackable("invite_friends") {
        override fun trackSelf(analyticsFacade: AnalyticsFacade) {
            analyticsFacade.trackEventInFirebase(trackingName)
            analyticsFacade.trackEventInAppsflyer(trackingName)
        }
    }
}
