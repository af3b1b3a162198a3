/*
 * Declares how the home screen reports that the user switched to another home page, and whether a
 * click or a drag caused the switch.
 */
package com.gartatro.android.app.features.home.analytics

import com.gartatro.android.app.features.home.HomePage
import com.gartatro.android.app.features.home.PageChangeReason

interface HomePageAnalyticsManager {
    fun trackHomePageChangedEvent(
        selectedHomePage: HomePage,
        changeReason: PageChangeReason
    )
}
