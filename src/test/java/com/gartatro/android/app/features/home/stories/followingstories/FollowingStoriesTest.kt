package com.gartatro.android.app.features.home.stories.followingstories

import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.home.stories.StoriesFragment
import com.gartatro.android.app.features.home.stories.StoriesView
import com.gartatro.android.app.features.recordingView
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import replacement.server.now

/**
 * The home tab's stories page (job 9), its presenter as the app's component injects it into the
 * following-stories fragment: the stories of the channels the viewer follows, not of others;
 * without any, the stories page (its presenter from the stories fragment) shows trending ones and
 * the following page labels them.
 */
@RunWith(RobolectricTestRunner::class)
class FollowingStoriesTest : RealAppTest() {

    @Test
    fun theStoriesOfFollowedChannelsAreShown() {
        val me = server.store.newUser("viewer")
        val alice = server.store.newUser("alice")
        val bob = server.store.newUser("bob")
        val day = now() + 86_400_000L
        val followed = RealApp.post(alice, "Sunrise", role = "moment").apply { expiresAt = day }
        val other = RealApp.post(bob, "Lunch", role = "moment").apply { expiresAt = day }
        synchronized(server.store) { server.store.follows[me.key to alice.key] = now() }
        RealApp.signIn(me)
        val calls = CopyOnWriteArrayList<String>()
        val presenter = FollowingStoriesFragment().also { AppComponentHolder.get().inject(it) }.presenter

        presenter.attach(recordingView<FollowingStoriesView>(calls))

        assertTrue(calls.toString(), RealApp.until { calls.any { it.startsWith("showContent(") && "lastMomentKey=${followed.key}" in it } })
        assertFalse(calls.any { "lastMomentKey=${other.key}" in it })
    }

    @Test
    fun withoutFollowedStoriesTheTrendingOnesAreShown() {
        val me = server.store.newUser("loner")
        val carol = server.store.newUser("carol")
        RealApp.post(carol, "Beach", role = "moment").apply { expiresAt = now() + 86_400_000L }
        RealApp.signIn(me)
        val calls = CopyOnWriteArrayList<String>()
        val following = FollowingStoriesFragment().also { AppComponentHolder.get().inject(it) }.presenter
        val stories = StoriesFragment().also { AppComponentHolder.get().inject(it) }.presenter

        following.attach(recordingView<FollowingStoriesView>(calls))
        stories.attach(recordingView<StoriesView>(calls))

        assertTrue(calls.toString(), RealApp.until { calls.any { it.startsWith("showStories(") && "StoryPagerItem(storyId=${carol.key}," in it } })
        assertTrue(calls.toString(), RealApp.until { "setTrendingStoriesLabelVisibility(true)" in calls })
    }
}
