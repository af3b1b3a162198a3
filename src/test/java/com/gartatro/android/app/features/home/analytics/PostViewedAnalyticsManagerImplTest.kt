/*
 * Tests PostViewedAnalyticsManagerImpl with a real ViewedContentMonitorImpl and an
 * AnalyticsManager proxy that records tracking names. A TestScheduler serves as the computation
 * scheduler, both through the provider and through the RxJavaPlugins hook, so the view delay runs
 * only when the test advances virtual time. The tests show that a view request is tracked once
 * after three seconds for the selected origin. They also show that a cancelled request, a request
 * from another origin and an origin switch before the delay ends track nothing.
 */
package com.gartatro.android.app.features.home.analytics

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.analytics.events.Trackable
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOriginType
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitorImpl
import io.reactivex.Scheduler
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

class PostViewedAnalyticsManagerImplTest {

    /**
     * Virtual time only moves when advanceTimeBy is called.
     */
    private val clock = TestScheduler()
    private val tracked = mutableListOf<String>()
    private val viewedContentMonitor = ViewedContentMonitorImpl()
    /**
     * Built in setUp, after the scheduler hook is installed.
     */
    private lateinit var manager: PostViewedAnalyticsManagerImpl

    private val feed = PostAnalyticsOrigin(PostAnalyticsOriginType.FEED, "channel-1")
    /**
     * Used both for a request from another origin and as the origin switched to.
     */
    private val spotlight = PostAnalyticsOrigin(PostAnalyticsOriginType.SPOTLIGHT, "")

    @Before
    fun setUp() {
        // Completable.timer runs on the computation scheduler.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // track takes its events as an array; nulls are dropped and each name is recorded.
        val analyticsManager = Proxy.newProxyInstance(
            AnalyticsManager::class.java.classLoader,
            arrayOf(AnalyticsManager::class.java)
        ) { _, method, args ->
            if (method.name == "track") {
                @Suppress("UNCHECKED_CAST")
                (args[0] as Array<Trackable?>).filterNotNull().forEach { tracked += it.trackingName }
            }
            null
        } as AnalyticsManager
        val schedulers = object : SchedulersProvider {
            override fun main(): Scheduler = Schedulers.trampoline()
            override fun io(): Scheduler = Schedulers.trampoline()
            override fun computation(): Scheduler = clock
            override fun single(): Scheduler = Schedulers.trampoline()
        }
        manager = PostViewedAnalyticsManagerImpl(analyticsManager, viewedContentMonitor, schedulers)
    }

    @After
    fun tearDown() {
        // Removes the scheduler hook so other tests get the real computation scheduler.
        RxJavaPlugins.reset()
    }

    @Test
    fun aPostKeptInViewForThreeSecondsIsTrackedOnce() {
        val viewed = viewedContentMonitor.observeViewedContent().test()
        // Requests count only for the selected origin.
        manager.selectOrigin(feed)

        manager.requestTrackPostViewed("p1", feed)
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        // A second request while the first is pending does not restart the timer.
        manager.requestTrackPostViewed("p1", feed)
        // Three seconds after the first request, the delay has run once.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)

        assertEquals(listOf("CHANNEL_FEED_POST_VIEWED"), tracked)
        // The viewed monitor hears of the post at once, on each request.
        assertEquals(listOf("p1", "p1"), viewed.values().map { it.postId })
    }

    @Test
    fun cancelledOrForeignRequestsTrackNothing() {
        manager.selectOrigin(feed)

        manager.requestTrackPostViewed("p1", feed)
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        // Cancelled one second before the three-second delay ends.
        manager.cancelTrackPostViewed("p1", feed)

        // spotlight is not the selected origin, so this request is ignored.
        manager.requestTrackPostViewed("p2", spotlight)

        manager.requestTrackPostViewed("p3", feed)
        // Switching origin while p3 is pending drops it.
        manager.selectOrigin(spotlight)

        // Ten seconds is well past any three-second delay, so nothing is still pending.
        clock.advanceTimeBy(10, TimeUnit.SECONDS)
        assertEquals(emptyList<String>(), tracked)
    }
}
