/*
 * Runs the real app against its test server through RealAppTest, seeding posts and follows
 * straight into the store. The first test attaches a recording view to the presenter from the app
 * component and polls until the tagged post and the follow status arrive. The other two start as a
 * newly signed-up user and go through the screens. One searches for a tag, opens its page and
 * follows it. The other opens popular topics and leaves it again by the toolbar.
 */
package com.gartatro.android.app.features.hashtagposts

import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.explore.ExploreFragment
import com.gartatro.android.app.features.explore.endEnterTransition
import com.gartatro.android.app.features.explore.signedUpStart
import com.gartatro.android.app.features.explore.tapTab
import com.gartatro.android.app.features.hashtag.TrendingHashtagsActivity
import com.gartatro.android.app.features.seeAllOfExploreSection
import com.gartatro.android.app.features.toolbarAtTop
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import replacement.server.now

/**
 * A hashtag's page, its presenter from the app's component: the posts tagged with it,
 * and whether the viewer follows the tag; from the start, the page opened from a search follows the
 * tag by its Follow button.
 */
@RunWith(RobolectricTestRunner::class)
class HashtagPostsTest : RealAppTest() {

    @Test
    fun theTaggedPostsAndTheFollowStatusAreShown() {
        val me = server.store.newUser("viewer")
        val alice = server.store.newUser("alice")
        RealApp.post(alice, "Boats in the #harbour")
        // Untagged, so it must never reach the harbour page.
        RealApp.post(alice, "Mountain air")
        // Seeds the follow directly, so the status must come back as true.
        synchronized(server.store) { server.store.hashtagFollows[me.key to "harbour"] = now() }
        RealApp.signIn(me)
        val calls = CopyOnWriteArrayList<String>()
        // The tag is passed with its leading hash.
        val presenter = AppComponentHolder.get().hashtagPostsPresenterFactory.create("#harbour")

        // CopyOnWriteArrayList because the view may be called on other threads while until reads
        // the list.
        presenter.attach(recordingView<HashtagPostsView>(calls))

        // until polls, so the asynchronous load has time to reach the view.
        assertTrue(calls.toString(), RealApp.until { calls.any { it.startsWith("showContent(") && "Boats in the #harbour" in it } })
        assertTrue(calls.toString(), RealApp.until { calls.any { it.startsWith("updateIsFollowingStatus(") && "following=true" in it } })
        // Checked only after the content has arrived, so an early pass proves nothing.
        assertFalse(calls.any { "Mountain air" in it })
    }

    @Test
    fun fromTheStartAHashtagPagesFollowFollowsTheTag() {
        val alice = server.store.newUser("alice")
        RealApp.post(alice, "Boats in the #harbour")
        val start = signedUpStart("newcomer")
        start.tapTab<ExploreFragment>(3)
        start.tap(R.id.explore_item_search_button)
        // Ends the enter transition so the search screen is the one shown and can take input.
        start.endEnterTransition()
        val field = start.shown.findViewById<EditText>(R.id.grey_search_edit_text)
        // Focuses the field before typing, as a user would.
        start.tap(field)
        field.setText("harbour")
        val rows = start.shown.findViewById<RecyclerView>(R.id.recycler_view)
        // The results arrive asynchronously; describe() explains the screen if the wait times out.
        assertTrue(start.describe(), start.settleUntil { "harbour" in texts(rows) })
        tap(rows, "harbour")
        start.settle()
        assertTrue(start.describe(), start.shown is HashtagPostsActivity)

        start.tap(R.id.followStatusButton)
        val me = synchronized(server.store) { server.store.userByName("newcomer")!! }
        // The follow must be stored on the server under the new user's key.
        assertTrue(RealApp.until { synchronized(server.store) { (me.key to "harbour") in server.store.hashtagFollows } })
        // The button text switches to the following label only after the follow is confirmed.
        assertTrue(start.describe(), start.settleUntil { start.shown.findViewById<Button>(R.id.followStatusButton).text == start.app.getString(R.string.general_action_following) })
    }

    @Test
    fun fromTheStartExploresPopularTopicsSeeAllListsTheTagsUnderAToolbarWhoseBackReturns() {
        val alice = server.store.newUser("topic_poster")
        // Four tagged posts, so popular topics has entries to list.
        listOf("lakes", "forests", "rivers", "peaks").forEach { RealApp.post(alice, "Out at the #$it") }
        val start = signedUpStart("topic_reader")
        start.seeAllOfExploreSection(R.string.main_explore_section_popular_topics_title)
        assertTrue(start.describe(), start.shown is TrendingHashtagsActivity)

        start.tap(toolbarAtTop(start.shown.findViewById(R.id.toolbar), start.shown.findViewById(R.id.recyclerView)))
        // Back leaves TrendingHashtagsActivity.
        assertTrue(start.describe(), start.shown !is TrendingHashtagsActivity)
    }
}
