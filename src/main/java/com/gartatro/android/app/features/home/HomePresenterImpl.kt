/*
 * Runs the home screen's page pager. On attach it reads the config off the main thread and drops
 * the Stories page when that section is off. Only then does it ask the view to build its fragments
 * and pager. Scroll offsets become paired from/to weights for the tab background, text and menu
 * icon. A settled selection is logged, snapped into place from the previous index and published to
 * the page fragments. It also stops the timing of the last home screen and starts the new one;
 * timing pauses while the home tab is hidden and stops on detach.
 */
package com.gartatro.android.app.features.home

import com.gartatro.android.analytics.events.UserActionEvents.AppNavigationScreen
import com.gartatro.android.app.features.analytics.screen_duration_tracker.NavigationAnalyticsManager
import com.gartatro.android.app.features.home.analytics.HomePageAnalyticsManager
import com.gartatro.android.app.features.home.common.HomeFragmentsPublisher
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.gartatro_config.provider.GartatroConfigProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class HomePresenterImpl @Inject constructor(
    private val homePageAnalyticsManager: HomePageAnalyticsManager,
    private val navigationAnalyticsManager: NavigationAnalyticsManager,
    private val homeFragmentsPublisher: HomeFragmentsPublisher,
    private val configProvider: GartatroConfigProvider,
    override val rxSchedulersProvider: SchedulersProvider
) : GenericPresenterImpl<HomeView>(), HomePresenter, RxContext {
    override val rxDisposables: CompositeDisposable = disposables

    /**
     * Pager positions are indices into this list, built in enum order; once Stories is removed,
     * indexOf gives -1 for it.
     */
    private val homePages = HomePage.values().toMutableList()

    /**
     * Null until the first selection, so that selection is not animated.
     */
    private var previousSelectedPageIndex: Int? = null
    private var exPositionOffset = 0f

    /**
     * Screen whose timing was last started; it is kept after a hide so the home tab can resume it.
     */
    private var selectedHomeScreen: AppNavigationScreen? = null

    override fun onAttached() {
        super.onAttached()
        initSubscriptions()
    }

    private fun initSubscriptions() {
        // Loaded on the io scheduler, and any error counts as Stories disabled, so the pager is
        // still set up.
        configProvider.loadConfig()
            .subscribeOn(rxSchedulersProvider.io())
            .map { it.isStoriesSectionEnabled }
            .doOnError {

            }
            .onErrorReturn { false }
            .launch(onSuccess = { isStoriesSectionEnabled ->
                if (!isStoriesSectionEnabled) {
                    // The Stories ordinal equals its index only while the list is still in full
                    // enum order.
                    homePages.removeAt(HomePage.STORIES.ordinal)
                }
                view?.setUpFragments(isStoriesSectionEnabled)
                view?.initViewPager()
            })
    }

    override fun onPageScrolled(position: Int, positionOffset: Float) {
        // An offset of 0 means the pager has settled; a first nonzero offset after that only marks
        // the start, since direction needs a second sample.
        if (0f == positionOffset) {
            view?.onPageScrollFinished()
            exPositionOffset = 0f
            return
        }

        if (0f == exPositionOffset && 0f != positionOffset) {
            view?.onPageScrollStarted()
            exPositionOffset = positionOffset
            return
        }

        // A falling offset moves toward position, and a rising one moves toward position + 1.
        val offset = positionOffset - exPositionOffset
        exPositionOffset = positionOffset
        val leftPosition = if (offset < 0) {
            position + 1
        } else {
            position
        }
        val rightPosition = if (offset < 0) {
            position
        } else {
            position + 1
        }
        // Weight of the page being left. With position 0, offset 0.3 then 0.5 gives from 0 to 1 at
        // 0.5/0.5, and 0.5 then 0.3 gives from 1 to 0 at 0.3/0.7.
        val offsetMagnitude = if (offset < 0) {
            positionOffset
        } else {
            1 - positionOffset
        }
        view?.animateTabLayoutBackground(leftPosition, rightPosition, offsetMagnitude, 1 - offsetMagnitude)
        view?.animateTabLayoutText(leftPosition, rightPosition, offsetMagnitude, 1 - offsetMagnitude)
        view?.animateTabMenuIcon(leftPosition, rightPosition, offsetMagnitude, 1 - offsetMagnitude)
    }

    override fun onPageSelectionChanged(selectedPage: HomePage, changeReason: PageChangeReason) {
        trackHomePageChanged(selectedPage, changeReason)

        // Snaps the tabs from the previous index to the new one with weights 0 and 1, so the
        // selected tab is fully applied.
        previousSelectedPageIndex?.also {
            val currentSelectedPageIndex = homePages.indexOf(selectedPage)
            val positionOffset = 0f
            val positionOffsetPixels = 1f
            view?.animateTabLayoutBackground(it, currentSelectedPageIndex, positionOffset, positionOffsetPixels)
            view?.animateTabLayoutText(it, currentSelectedPageIndex, positionOffset, positionOffsetPixels)
            view?.animateTabMenuIcon(it, currentSelectedPageIndex, positionOffset, positionOffsetPixels)
        }
        // Recorded after the animation, which starts from the page selected before.
        notifyPageSelected(selectedPage)
    }

    private fun trackHomePageChanged(selectedHomePage: HomePage, changeReason: PageChangeReason) {
        homePageAnalyticsManager.trackHomePageChangedEvent(selectedHomePage, changeReason)
    }

    /**
     * Stops and starts screen timing, publishes the page, then stores its index as the start of
     * the next animation.
     */
    override fun notifyPageSelected(selectedPage: HomePage) {
        trackHomeTabDuration(selectedPage)
        homeFragmentsPublisher.notifyOnPageSelected(selectedPage)
        previousSelectedPageIndex = homePages.indexOf(selectedPage)
    }

    override fun onShowPostsStoriesIndicatorRequested() {
        view?.showIndicator()
    }

    override fun onHidePostsStoriesIndicatorRequested() {
        view?.hideIndicator()
    }

    private fun trackHomeTabDuration(selectedHomePage: HomePage) {
        selectedHomeScreen?.also { navigationAnalyticsManager.trackScreenStop(it) }

        // CHANNELS is timed as FEED; the when must cover every HomePage, so the !! below cannot
        // fail.
        selectedHomeScreen = when (selectedHomePage) {
            HomePage.SPOTLIGHT -> AppNavigationScreen.SPOTLIGHT
            HomePage.CHANNELS -> AppNavigationScreen.FEED
            HomePage.STORIES -> AppNavigationScreen.STORIES
        }
        navigationAnalyticsManager.trackScreenStart(selectedHomeScreen!!)
    }

    override fun onHomeTabSelectionChanged(isHomeTabSelected: Boolean) {
        // On show, restores the status bar and restarts timing for the page last shown, or for
        // none if nothing was recorded. On hide, only the timing stops.
        if (isHomeTabSelected) {
            val resumedScreen = selectedHomeScreen
            // Cleared so notifyPageSelected starts the timing without stopping the one ended on hide.
            selectedHomeScreen = null
            view?.restoreStatusBar()
            when (resumedScreen) {
                AppNavigationScreen.SPOTLIGHT -> notifyPageSelected(HomePage.SPOTLIGHT)
                AppNavigationScreen.FEED -> notifyPageSelected(HomePage.CHANNELS)
                AppNavigationScreen.STORIES -> notifyPageSelected(HomePage.STORIES)
                else -> {}
            }
        } else {
            selectedHomeScreen?.also { navigationAnalyticsManager.trackScreenStop(it) }
        }
    }

    override fun detach() {
        selectedHomeScreen?.also { navigationAnalyticsManager.trackScreenStop(it) }
        super.detach()
    }
}
