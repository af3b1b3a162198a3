package com.gartatro.android.app.features.home.stories.followingstories

import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gartatro.android.app.R
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.explore.signedUpStart
import com.gartatro.android.app.features.explore.storiespage.StoriesActivity
import com.gartatro.android.app.features.seeAllOfExploreSection
import com.gartatro.android.app.features.toolbarAtTop
import com.gartatro.android.app.features.top
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import com.gartatro.android.app.features.home.stories.StoriesFragment
import com.gartatro.android.app.features.home.stories.StoriesView
import com.gartatro.android.app.features.post.related.view.UsersRelatedToPostListActivity
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.story_player.story_player_ui.ui.base.StoryPlayerActivity
import com.gartatro.android.app.start.AppStart
import com.gartatro.android.app.start.signUp
import com.google.android.material.tabs.TabLayout
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import replacement.server.Post
import replacement.server.User
import replacement.server.now

/**
 * The home tab's stories page, its presenter as the app's component injects it into the
 * following-stories fragment: the stories of the channels the viewer follows, not of others;
 * without any, the stories page (its presenter from the stories fragment) shows trending ones and
 * the following page labels them. From the start, with the Remote Config setting that switches the
 * stories section on, the home tab shows the stories page and a followed user's story opens in the player,
 * and a pull-down refresh shows the trending stories in their new order.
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

    /** Signed up as [username] ([before] then sets up the server), started with the stories setting on, and on the Home tab's Stories page; [then] runs there. */
    private fun storiesPage(username: String, before: () -> Unit, then: (AppStart, () -> RecyclerView?) -> Unit) {
        val start = AppStart(quietMillis = 500)
        val calls = signUp(start.app, "$username@example.com", username) { id -> synchronized(server.store) { server.store.outbox.filter { it.first == id }.map { it.second } } }
        assertTrue(calls.toString(), "showMainView()" in calls)
        before()
        System.setProperty("firebase.remoteconfig.values", "storiesSection=true")
        try {
            start.launch()
            val tabs = { start.shown.findViewById<TabLayout?>(R.id.homeTabLayout) }
            assertTrue(start.describe(), start.settleUntil { tabs()?.tabCount == 3 })
            start.tap(tabs()!!.getTabAt(0)!!.view)
            start.shownView("Following") { it.id == R.id.followingTextView }
            then(start) { start.shown.findViewById(R.id.carousel) }
        } finally {
            System.clearProperty("firebase.remoteconfig.values")
        }
    }

    /** [viewer] follows a new user [author] with two moments, [captions]' first a minute older; returns the viewer and the moments. */
    private fun followedMoments(viewer: String, author: String, captions: Pair<String, String>): Triple<User, Post, Post> {
        val me = server.store.userByName(viewer)!!
        val poster = server.store.newUser(author)
        val first = RealApp.post(poster, captions.first, createdAt = now() - 60_000, role = "moment").apply { expiresAt = now() + 86_400_000L }
        val second = RealApp.post(poster, captions.second, role = "moment").apply { expiresAt = now() + 86_400_000L }
        synchronized(server.store) { server.store.follows[me.key to poster.key] = now() }
        return Triple(me, first, second)
    }

    @Test
    fun fromTheStartWithTheSettingOnTheStoriesPageOpensAFollowedUsersStoryInThePlayer() {
        lateinit var moments: Triple<User, Post, Post>
        storiesPage("sid", { moments = followedMoments("sid", "dora", "Snow" to "Ice") }) { start, carousel ->
            val (sid, first, second) = moments
            val story = { carousel()?.children?.firstOrNull { it.findViewById<TextView>(R.id.usernameView)?.text == "dora" } }
            assertTrue(start.settleUntil { story() != null })
            start.shownView("Trending stories") { it.id == R.id.trendingTextView }
            // The unviewed tile's name and the titles are not drawn in the colour of the ground behind them.
            val ground = { v: View -> generateSequence(v.parent as? View) { it.parent as? View }.firstNotNullOf { it.background as? ColorDrawable }.color }
            listOf(story()!!.findViewById<TextView>(R.id.usernameView), start.shown.findViewById(R.id.followingTextView), start.shown.findViewById(R.id.trendingTextView))
                .forEach { assertNotEquals(start.describe(), ground(it), it.currentTextColor) }
            // The tile's picture shows whole, and its name under it inside the carousel.
            val bottom = { v: View -> top(v) + v.height }
            val name = story()!!.findViewById<View>(R.id.usernameView)
            assertTrue(start.describe(), bottom(story()!!.findViewById(R.id.storyThumbnailLayout)) <= bottom(name) - name.height && bottom(name) <= bottom(carousel()!!) && name.height > 0)
            val opened = SystemClock.uptimeMillis()
            start.openStory(story()!!)
            val viewed = { post: Post -> synchronized(server.store) { sid.key in post.views } }
            assertTrue(start.settleUntil { viewed(first) })
            assertFalse(viewed(second))
            assertFalse(start.shown.isFinishing)
            // The first moment plays for its 5000 ms, then the next one shows and is liked.
            assertTrue(start.settleUntil { viewed(second) })
            assertTrue(SystemClock.uptimeMillis() - opened >= 5_000)
            start.tap(R.id.like_checkbox)
            assertTrue(start.settleUntil { synchronized(server.store) { sid.key in second.likes } })
            // Its options offer Report, and a reason sends the complaint.
            start.tap(R.id.options_button)
            start.tap("Report")
            start.tap("Explicit content")
            assertTrue(start.settleUntil { synchronized(server.store) { server.store.complaints.any { it["by"] == sid.key && it["reason"] != null } } })
        }
    }

    @Test
    fun aTapOnTheStorySkipsToTheNextMomentAndTheCloseButtonClosesThePlayer() {
        lateinit var moments: Triple<User, Post, Post>
        storiesPage("tom", { moments = followedMoments("tom", "eve", "Fog" to "Rain") }) { start, carousel ->
            val (tom, first, second) = moments
            val story = { carousel()?.children?.firstOrNull { it.findViewById<TextView>(R.id.usernameView)?.text == "eve" } }
            assertTrue(start.settleUntil { story() != null })
            start.openStory(story()!!)
            val player = start.shown
            val viewed = { post: Post -> synchronized(server.store) { tom.key in post.views } }
            assertTrue(start.settleUntil { viewed(first) })
            val skipped = SystemClock.uptimeMillis()
            start.tap(R.id.skip)
            assertTrue(start.settleUntil { viewed(second) })
            assertTrue(SystemClock.uptimeMillis() - skipped < 5_000)
            start.tap(R.id.closeButton)
            assertTrue(player.isFinishing)
            start.shownView("Following") { it.id == R.id.followingTextView }
        }
    }

    @Test
    fun theOwnerOpensHerOwnStorysViewersList() {
        storiesPage("nina", {
            val nina = server.store.userByName("nina")!!
            val omar = server.store.newUser("omar")
            val moment = RealApp.post(nina, "Dunes", role = "moment").apply { expiresAt = now() + 86_400_000L }
            synchronized(server.store) { moment.views[omar.key] = now() }
        }) { start, carousel ->
            assertTrue(start.settleUntil { carousel()?.childCount ?: 0 > 0 })
            start.openStory(carousel()!!.getChildAt(0))
            start.tap(R.id.view_count_textview)
            assertEquals(UsersRelatedToPostListActivity::class.java, start.started.last())
            start.shownView("omar") { it is TextView && it.text == "omar" }
        }
    }

    @Test
    fun aPullDownRefreshShowsTheNewTopTrendingStoryOnTheFirstStoryPage() {
        // Trending stories rank by their views: cora's, viewed most, shows on the page after the following one.
        val viewedStory = { author: String, count: Int -> RealApp.post(server.store.newUser(author), "Hills", role = "moment").apply { expiresAt = now() + 86_400_000L; synchronized(server.store) { (1..count).forEach { views["fan_$it"] = now() } } } }
        storiesPage("rita", { viewedStory("cora", 50) }) { start, _ ->
            val pages = start.shown.findViewById<ViewPager2>(R.id.story_view_pager).children.filterIsInstance<RecyclerView>().first()
            val firstStoryPage = { pages.findViewHolderForAdapterPosition(1)?.itemView?.let { texts(it) }.orEmpty() }
            assertTrue(start.describe(), start.settleUntil { "cora" in firstStoryPage() })

            // dave's story, viewed more, now ranks first; the page pulled down, as a finger pulls it, refreshes the stories.
            viewedStory("dave", 100)
            val following = start.shownView("Following") { it.id == R.id.followingTextView }
            val at = IntArray(2).also { following.getLocationInWindow(it) }
            val time = SystemClock.uptimeMillis()
            (0..10).forEach { step ->
                val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                following.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 16L * step, action, at[0] + following.width / 2f, at[1] + following.height / 2f + 300f * minOf(step, 9) / 9, 0))
            }
            // What a device's frame does as the spinner's animation ends, and Robolectric, drawing none, doesn't:
            // the spinner hears of it (ViewGroup.finishAnimatingView), and the layout then reports the refresh.
            start.settle()
            val spinner = start.shown.findViewById<ViewGroup>(R.id.stories_swipe_to_refresh_layout).children.first { it !is ViewPager2 }
            ReflectionHelpers.callInstanceMethod<Unit>(spinner, "onAnimationEnd")
            assertTrue(start.describe(), start.settleUntil { "dave" in firstStoryPage() })
        }
    }

    @Test
    fun fromTheStartExploresTrendingStoriesSeeAllListsTheStoriesWhoseTouchedTilePlaysItUnderAToolbarWhoseBackReturns() {
        val moments = (1..10).associate { n -> "teller_$n" to RealApp.post(server.store.newUser("teller_$n"), "Moment $n", role = "moment").apply { expiresAt = now() + 86_400_000L } }
        val start = signedUpStart("story_browser")
        start.seeAllOfExploreSection(R.string.main_explore_section_trending_stories_title)
        assertTrue(start.describe(), start.shown is StoriesActivity)

        // A shown tile, touched, plays its teller's story.
        start.playsAlone(start.shownView("teller's story tile") { it.id == R.id.storyThumbnailView && it.findViewById<TextView>(R.id.userNameView)?.text?.toString() in moments }, R.id.userNameView, moments, "story_browser")
        start.tap(R.id.closeButton)

        start.tap(toolbarAtTop(start.shown.findViewById(R.id.toolbar), start.shown.findViewById(R.id.recyclerView)))
        assertTrue(start.describe(), start.shown !is StoriesActivity)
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

/**
 * Touches the story tile [thumbnail] on its cover, as a finger does, and finds the story player
 * started. Robolectric's Choreographer otherwise moves the clock on a frame at each frame while an
 * animation runs, so the 5000 ms progress bars would end at once; paused, time passes as the
 * looper idles. (Paused from the start, the home pager's tab scroll never ends and takes the tap.)
 */
internal fun AppStart.openStory(thumbnail: View) {
    ShadowChoreographer.setPaused(true)
    tap(thumbnail.findViewById<View>(R.id.rippleCover))
    assertEquals(StoryPlayerActivity::class.java, started.last())
}

/**
 * Touches [tile], the tile of the story in [moments] whose teller its [nameId] view names, as
 * [openStory] does: the server then has [viewer] viewing that story, and none other of [moments].
 */
internal fun AppStart.playsAlone(tile: View, nameId: Int, moments: Map<String, Post>, viewer: String) {
    val moment = moments.getValue(tile.findViewById<TextView>(nameId).text.toString())
    openStory(tile)
    val me = server.store.userByName(viewer)!!
    assertTrue(settleUntil { synchronized(server.store) { me.key in moment.views } })
    assertEquals(listOf(moment), synchronized(server.store) { moments.values.filter { me.key in it.views } })
}
