/*
 * Turns a home page switch into a user-action analytics event. The app's page enum is mapped to
 * the analytics page enum, and the change reason is mapped to a gesture action. The resulting
 * event is passed to the shared AnalyticsManager.
 */
package com.gartatro.android.app.features.home.analytics

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.analytics.events.UserActionEvents
import com.gartatro.android.app.features.home.HomePage
import com.gartatro.android.app.features.home.PageChangeReason

import javax.inject.Inject

internal class HomePageAnalyticsManagerImpl @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : HomePageAnalyticsManager {
    override fun trackHomePageChangedEvent(selectedHomePage: HomePage, changeReason: PageChangeReason) {
        // The page is mapped first, and the method returns before building an action or tracking
        // anything if no analytics page comes back.
        val homePage = getHomePage(selectedHomePage) ?: return
        val action = getAction(changeReason)

        analyticsManager.track(UserActionEvents.homeScreenViewChangedEvent(homePage, action))
    }

    private fun getHomePage(homePage: HomePage) =
        when (homePage) {
            HomePage.SPOTLIGHT -> UserActionEvents.HomeScreenPage.SPOTLIGHT
            HomePage.CHANNELS -> UserActionEvents.HomeScreenPage.CHANNELS
            HomePage.STORIES -> UserActionEvents.HomeScreenPage.STORIES
        }

    /**
     * A click counts as selecting a page and a drag counts as swiping to it, so DRAG is tracked as
     * SWIPE.
     */
    private fun getAction(reason: PageChangeReason): UserActionEvents.GestureAction =
        when (reason) {
            PageChangeReason.CLICK -> UserActionEvents.GestureAction.SELECT
            PageChangeReason.DRAG -> UserActionEvents.GestureAction.SWIPE
        }
}
