/*
 * Checks that post views tracked on three screens reach the server grouped by screen. The test
 * seeds two posts and a signed-in viewer, then feeds three view events to a
 * PostsViewedEventAccumulator that is wired to the app's analytics sender. It flushes the
 * accumulator, waits for io work, and reads each post's seen map under the store's lock.
 * ServerRule is declared first, so the base URL points at its port before PostsAPI.instance() is
 * called. runInBackground is also called before the sender is built.
 */
package com.gartatro.android.app.features.analytics

import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.analytics.impl.gartatro_events_accumulators.PostsViewedEventAccumulator
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.app.features.awaitIo
import com.gartatro.android.app.features.post.PostsAPI
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.app.features.runInBackground
import com.gartatro.android.app.features.upload.SignedInTestApplication
import com.gartatro.android.common.rx.SchedulersProvider
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacement.server.Post
import replacement.server.now

/**
 * Seen-posts reporting: the posts a user saw, collected per screen by the app's accumulator, reach
 * the server through the app's sender (rpc-rest/Posts.ReportSeen.V2) under the screen they were seen on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInTestApplication::class)
class SeenPostsReportTest {

    @get:Rule val served = ServerRule()
    private val store = served.server.store
    private val app = ApplicationProvider.getApplicationContext<SignedInTestApplication>()
    /**
     * Main, io and single run in place, on the thread that subscribes. Only computation is a real
     * pool.
     */
    private val schedulers = object : SchedulersProvider {
        override fun main() = Schedulers.trampoline()
        override fun io() = Schedulers.trampoline()
        // The periodic flush runs on it: it must not run in place.
        override fun computation() = Schedulers.computation()
        override fun single() = Schedulers.trampoline()
    }

    /**
     * Undoes runInBackground after each test, so later tests in the same JVM do not inherit its Rx
     * setup.
     */
    @After
    fun stop() = resetRx()

    @Test
    fun postsSeenOnTwoScreensAreReportedUnderEach() {
        val author = store.newUser("author")
        val viewer = store.newUser("viewer")
        // Two non-draft posts by the author. Their keys, p1 and p2, are the ones the tracked
        // events name.
        listOf("p1", "p2").forEach { store.posts[it] = Post(it, author.key, "regular", now()).apply { draft = false } }
        // Only the viewer's access token is set on the app, so the sender reports as the viewer.
        app.accessToken = store.issueTokens(viewer).access
        runInBackground()
        val accumulator = PostsViewedEventAccumulator(GartatroAnalyticsSenderRepositoryImpl(PostsAPI.instance(), schedulers), schedulers)

        // Enabled before tracking, so the three events below are collected.
        accumulator.isEnabled = true
        // p1 is seen on two screens and p2 on one. The assertions pair EXPLORE_ with "explore",
        // MAP_ with "map" and CHANNEL_FEED_ with "channel_timeline".
        accumulator.trackEvent("EXPLORE_POST_VIEWED", mapOf("PostKey" to "p1"))
        accumulator.trackEvent("MAP_POST_VIEWED", mapOf("PostKey" to "p1"))
        accumulator.trackEvent("CHANNEL_FEED_POST_VIEWED", mapOf("PostKey" to "p2"))
        // flush hands the collected views to the sender. awaitIo then waits for the request, so
        // the store is read only after the server has handled it.
        accumulator.flush()
        awaitIo()

        // The store is read under its own lock. Example: p1 ends as {explore: {viewer}, map:
        // {viewer}}, one entry per screen, while p2 holds only channel_timeline.
        synchronized(store) {
            assertEquals(mapOf("explore" to setOf(viewer.key), "map" to setOf(viewer.key)), store.posts.getValue("p1").seen)
            assertEquals(mapOf("channel_timeline" to setOf(viewer.key)), store.posts.getValue("p2").seen)
        }
    }
}
