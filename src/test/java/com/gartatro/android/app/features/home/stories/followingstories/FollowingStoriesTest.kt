package com.gartatro.android.app.features.home.stories.followingstories

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.home.stories.StoriesFragment
import com.gartatro.android.app.features.home.stories.StoriesView
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.story_player.story_player_ui.ui.base.StoryPlayerActivity
import com.gartatro.android.app.start.AppStart
import com.gartatro.android.app.start.signUp
import com.google.android.material.tabs.TabLayout
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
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
 * the following page labels them. From the start, with the Remote Config setting that switches the
 * stories section on, the home tab shows the stories page and a followed user's story opens in the player.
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
    fun fromTheStartWithTheSettingOnTheStoriesPageOpensAFollowedUsersStoryInThePlayer() {
        val start = AppStart()
        val calls = signUp(start.app, "sid@example.com", "sid") { id -> synchronized(server.store) { server.store.outbox.filter { it.first == id }.map { it.second } } }
        assertTrue(calls.toString(), "showMainView()" in calls)
        val dora = server.store.newUser("dora")
        RealApp.post(dora, "Snow", role = "moment").apply { expiresAt = now() + 86_400_000L }
        synchronized(server.store) { server.store.follows[server.store.userByName("sid")!!.key to dora.key] = now() }
        System.setProperty("firebase.remoteconfig.values", "storiesSection=true")
        try { start.launch() } finally { System.clearProperty("firebase.remoteconfig.values") }

        val tabs = start.shown.findViewById<TabLayout>(R.id.homeTabLayout)
        assertTrue(start.settleUntil { tabs.tabCount == 3 })
        start.tap(tabs.getTabAt(0)!!.view)
        val carousel = { start.shown.findViewById<RecyclerView>(R.id.carousel) }
        val story = { carousel()?.children?.firstOrNull { it.findViewById<TextView>(R.id.usernameView)?.text == "dora" } }
        assertTrue(start.settleUntil { story() != null })
        start.tap(story()!!.findViewById<View>(R.id.rippleCover))
        assertEquals(StoryPlayerActivity::class.java, start.started.last())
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
