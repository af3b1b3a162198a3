package com.gartatro.android.app.features.main

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.analytics.events.UserActionEvents
import com.gartatro.android.app.features.analytics.screen_duration_tracker.NavigationAnalyticsManager
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.core_new.domain.app_state.AppStateManager
import com.gartatro.android.core_new.domain.refresh_manager.model.AppStateModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

internal class MainPageAnalyticsManagerImpl @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val navigationAnalyticsManager: NavigationAnalyticsManager,
    appStateManager: AppStateManager,
    override val rxSchedulersProvider: SchedulersProvider
): MainPageAnalyticsManager, RxContext {

    override val rxDisposables = CompositeDisposable()

    /**
     * This subscribes once, at construction. After dispose() clears it, foreground and background
     * changes stop reaching onResume and onPause.
     */
    init {
        appStateManager.observeAppState()
            .launch(
                onNext = ::onAppStateChanged
            )
    }

    override fun dispose() {
        rxDisposables.clear()
    }

    override fun trackNewPostEvent() {
        analyticsManager.track(UserActionEvents.newPostingEvent())
    }

    override fun trackTabBarClickedEvent(
        tabFrom: Int,
        tabTo: Int
    ) {

        // Track from where they are navigating and where they are navigating to
        val tabFromEnum = getTabForIndex(tabFrom)
        val tabToEnum = getTabForIndex(tabTo)

        // The tab-change event needs both indices to map to a tab, so moving from 0 to 2 records
        // only trackTabStop(HOME) and no tab-change event.
        if (tabFromEnum != null && tabToEnum != null) {
            analyticsManager.track(
                UserActionEvents.tabChangedEvent(
                    tabFrom = tabFromEnum,
                    tabTo = tabToEnum
                ))
        }

        //Track when the user LEAVES a tab/screen
        // ex: going from the Home tab to the Map tab means that the user was in Home tab / screen before
        // Now, the user is in the MAP tab / screen
        // We track that here
        if (tabFromEnum != null) {
            // The old tab and its screen are stopped before the new ones start, so the two timed
            // spans never overlap.
            navigationAnalyticsManager.trackTabStop(tabFromEnum)

            //we track the screen under the tab that the user left to go
            val screenUnderTabFrom = getScreenForTab(tabFromEnum)
            if (screenUnderTabFrom != null) {
                navigationAnalyticsManager.trackScreenStop(screenUnderTabFrom)
            }
        }

        // Track when the user ENTERS a tab/screen
        // If the user lands in the Map tab / Map screen, we track that
        if (tabToEnum != null) {
            navigationAnalyticsManager.trackTabStart(tabToEnum)

            // we track the screen under the tab that the user went to
            val screenUnderTabTo = getScreenForTab(tabToEnum)
            if (screenUnderTabTo != null) {
                navigationAnalyticsManager.trackScreenStart(screenUnderTabTo)
            }
        }
    }

    /**
     * A null notificationTextId is passed through unchanged.
     */
    override fun trackNotificationOpened(notificationType: String, notificationTextId: String?) {
        analyticsManager.track(
            UserActionEvents.pushNotificationOpenedEvent(
                notificationType = notificationType,
                notificationTextId = notificationTextId
            )
        )
    }

    override fun onPause() {
        navigationAnalyticsManager.onPause()
    }

    override fun onResume() {
        navigationAnalyticsManager.onResume()
    }

    /**
     * HOME has no entry here, so switching to or from HOME starts or stops a tab but never a
     * screen.
     */
    private fun getScreenForTab(tab: UserActionEvents.AppNavigationScreen): UserActionEvents.AppNavigationScreen? {
        return when (tab) {
            // For Map and its children, we only return the MAP screen
            UserActionEvents.AppNavigationScreen.MAP -> UserActionEvents.AppNavigationScreen.MAP
            // For Explore and its children, we only return the EXPLORE screen
            UserActionEvents.AppNavigationScreen.EXPLORE -> UserActionEvents.AppNavigationScreen.EXPLORE
            // For Profile and its children, we only return the PROFILE screen
            UserActionEvents.AppNavigationScreen.PROFILE -> UserActionEvents.AppNavigationScreen.PROFILE
            else -> null // we track nothing
        }
    }

    private fun getTabForIndex(tabIndex: Int): UserActionEvents.AppNavigationScreen? {
        return when (tabIndex) {
            0 -> UserActionEvents.AppNavigationScreen.HOME
            1 -> UserActionEvents.AppNavigationScreen.MAP
            3 -> UserActionEvents.AppNavigationScreen.EXPLORE
            4 -> UserActionEvents.AppNavigationScreen.PROFILE
            else -> null // index 2 and unknown indices map to no tab
        }
    }

    /**
     * Only FOREGROUND and BACKGROUND reach the navigation tracker; any other state is ignored.
     */
    private fun onAppStateChanged(appStateModel: AppStateModel) = when(appStateModel) {
        AppStateModel.FOREGROUND -> {
            onResume()
        }
        AppStateModel.BACKGROUND -> {
            onPause()
        }
        else -> {/* Nothing */}
    }
}
