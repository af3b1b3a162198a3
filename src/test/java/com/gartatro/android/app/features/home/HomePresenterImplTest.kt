/*
 * Unit tests of HomePresenterImpl with hand-written fakes: a recording view, two analytics
 * managers and a config provider whose stories flag each test chooses. Every scheduler is
 * trampoline, so the config load and all other work finish inside each call. The first test checks
 * that the tab text animation depends on whether the stories section is on. The second checks the
 * screen start and stop events and the pages that the real mediator emits.
 */
package com.gartatro.android.app.features.home

import com.gartatro.android.analytics.events.UserActionEvents.AppNavigationScreen
import com.gartatro.android.app.features.analytics.screen_duration_tracker.NavigationAnalyticsManager
import com.gartatro.android.app.features.home.analytics.HomePageAnalyticsManager
import com.gartatro.android.app.features.home.common.HomeFragmentsMediatorImpl
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.gartatro_config.GartatroConfig
import com.gartatro.gartatro_config.provider.GartatroConfigProvider
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test

class HomePresenterImplTest {

    /**
     * Start and stop events from the navigation manager, as "start NAME" or "stop NAME".
     */
    private val screens = mutableListOf<String>()
    /**
     * A real mediator, so the second test can observe the pages it publishes.
     */
    private val mediator = HomeFragmentsMediatorImpl()

    /**
     * Keeps the stories flag and the from/to positions of text animations; all other view calls do
     * nothing.
     */
    private class RecordingHomeView : HomeView {
        var storiesShown: Boolean? = null
        val textAnimations = mutableListOf<Pair<Int, Int>>()
        override fun initViewPager() = Unit
        override fun setUpFragments(storiesSectionEnabled: Boolean) { storiesShown = storiesSectionEnabled }
        override fun onPageScrollStarted() = Unit
        override fun onPageScrollFinished() = Unit
        override fun animateTabLayoutBackground(positionFrom: Int, positionTo: Int, positionFromOffset: Float, positionToOffset: Float) = Unit
        override fun animateTabLayoutText(positionFrom: Int, positionTo: Int, positionFromOffset: Float, positionToOffset: Float) {
            // Only the positions are kept; the offsets are ignored.
            textAnimations += positionFrom to positionTo
        }
        override fun animateTabMenuIcon(positionFrom: Int, positionTo: Int, positionFromOffset: Float, positionToOffset: Float) = Unit
        override fun showIndicator() = Unit
        override fun hideIndicator() = Unit
        override fun restoreStatusBar() = Unit
    }

    private fun presenter(storiesEnabled: Boolean) = HomePresenterImpl(
        object : HomePageAnalyticsManager {
            override fun trackHomePageChangedEvent(selectedHomePage: HomePage, changeReason: PageChangeReason) = Unit
        },
        object : NavigationAnalyticsManager {
            override fun trackScreenStart(screen: AppNavigationScreen) { screens += "start ${screen.name}" }
            override fun trackScreenStop(screen: AppNavigationScreen) { screens += "stop ${screen.name}" }
            override fun trackTabStart(tab: AppNavigationScreen) = Unit
            override fun trackTabStop(tab: AppNavigationScreen) = Unit
            override fun onPause() = Unit
            override fun onResume() = Unit
        },
        mediator,
        object : GartatroConfigProvider {
            override val isUseLocalValues = false
            // Single.just, so the config is there as soon as it is subscribed.
            override fun loadConfig(): Single<out GartatroConfig> = Single.just(object : GartatroConfig {
                override val isAppVersionDeprecated = false
                override val isStoriesSectionEnabled = storiesEnabled
            })
        },
        object : SchedulersProvider {
            // Trampoline runs work at once on the calling thread, so assertions follow each call
            // directly.
            override fun main(): Scheduler = Schedulers.trampoline()
            override fun io(): Scheduler = Schedulers.trampoline()
            override fun computation(): Scheduler = Schedulers.trampoline()
            override fun single(): Scheduler = Schedulers.trampoline()
        },
    )

    @Test
    fun withoutTheStoriesSectionTheTabsShiftLeft() {
        // Without stories, SPOTLIGHT to CHANNELS animates positions 0 to 1; with stories it
        // animates 1 to 2, one position further right.
        for ((enabled, expected) in listOf(false to (0 to 1), true to (1 to 2))) {
            val view = RecordingHomeView()
            val presenter = presenter(enabled)
            presenter.attach(view)

            presenter.onPageSelectionChanged(HomePage.SPOTLIGHT, PageChangeReason.CLICK)
            presenter.onPageSelectionChanged(HomePage.CHANNELS, PageChangeReason.DRAG)

            assertEquals(enabled, view.storiesShown)
            // Exactly one pair is recorded across both selections.
            assertEquals(listOf(expected), view.textAnimations)
        }
    }

    @Test
    fun eachPageIsTimedAsAScreenUntilTheHomeTabIsLeft() {
        // Subscribed before attach, so no emitted page is missed.
        val selected = mediator.observeSelectedPage().test()
        val presenter = presenter(true)
        presenter.attach(RecordingHomeView())

        presenter.onPageSelectionChanged(HomePage.SPOTLIGHT, PageChangeReason.CLICK)
        presenter.onPageSelectionChanged(HomePage.CHANNELS, PageChangeReason.CLICK)
        presenter.onHomeTabSelectionChanged(false)

        // The CHANNELS page is timed as the FEED screen. Leaving the home tab stops the screen
        // that is open.
        assertEquals(listOf("start SPOTLIGHT", "stop SPOTLIGHT", "start FEED", "stop FEED"), screens)
        // The mediator emits each selected page once, in order.
        assertEquals(listOf(HomePage.SPOTLIGHT, HomePage.CHANNELS), selected.values())
    }
}
