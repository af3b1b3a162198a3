package com.gartatro.android.app.features.explore

import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.search.SuggestionsActivity
import com.gartatro.android.app.features.search.posts.SearchPostsActivity
import com.gartatro.android.app.features.search.posts.SearchPostsFragment
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import com.gartatro.android.app.start.AppStart
import com.gartatro.android.app.start.signUp
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common_views.time_refine_filter.TimeRefineFilterView
import com.google.android.material.tabs.TabLayout
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import replacement.server.Geo
import replacement.server.Post

/**
 * The explore tab (job 19), its presenter as the app's component injects it into the explore
 * fragment: trending posts and the people suggested to follow.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreTest : RealAppTest() {

    @Test
    fun trendingPostsAndSuggestedPeopleAreShown() {
        val me = server.store.newUser("viewer")
        val bob = server.store.newUser("bob_the_sailor")
        val post = RealApp.post(bob, "Harbour at dawn")
        RealApp.signIn(me)
        val calls = CopyOnWriteArrayList<String>()
        val presenter = ExploreFragment().also { AppComponentHolder.get().inject(it) }.presenter

        presenter.attach(recordingView<ExploreContentView>(calls))

        assertTrue(calls.toString(), RealApp.until {
            calls.any { it.startsWith("showContent(") && "postKey=${post.key}," in it && "bob_the_sailor" in it }
        })
    }

    @Test
    fun exploreScrollsThroughAllItsRowsWithTheTrendingFilter() {
        val posts = postsWithPlaces()
        val start = signedUpStart("explorer")
        val explore = start.tapTab<ExploreFragment>(3)
        val list = explore.requireView().findViewById<RecyclerView>(R.id.explore_content)
        assertTrue(start.describe(), start.settleUntil { posts.all { "postKey=${it.key}," in items(list) } })

        // Row by row, as a finger scrolls: each row comes into view and is bound.
        // The filter is read while its row is in view: rows loaded later may scroll it out again.
        var row = 0
        var filter: TimeRefineFilterView? = null
        while (row < list.adapter!!.itemCount) {
            list.scrollToPosition(row++)
            shadowOf(Looper.getMainLooper()).idle()
            explore.requireView().findViewById<TimeRefineFilterView>(R.id.refine_filter_button)?.takeIf { it.isShown }?.let { filter = it }
        }
        assertEquals(com.gartatro.android.app.common_models.searchposts.FinePostFilter.LAST_30_DAYS, filter?.selectedFilter)
    }

    @Test
    fun aSearchedPostTextOpensTheMatchingPosts() {
        val posts = postsWithPlaces()
        val start = signedUpStart("searcher")
        start.tapTab<ExploreFragment>(3).requireView().findViewById<android.view.View>(R.id.explore_item_search_button).performClick()
        start.settle()
        val search = start.shown as SuggestionsActivity
        search.findViewById<EditText>(R.id.grey_search_edit_text).setText("spree")
        val rows = search.findViewById<RecyclerView>(R.id.recycler_view)
        // The list stays invisible until the shared-element transition from Explore's search button
        // ends, which Robolectric doesn't run; its rows are laid out all the same.
        assertTrue(start.describe(), start.settleUntil { (0 until rows.childCount).any { "Spree at night #berlin" in texts(rows.getChildAt(it)) } })

        tap(rows, "Spree at night #berlin")
        start.settle()
        assertTrue(start.shown is SearchPostsActivity)
        val found = (start.shown as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SearchPostsFragment>().single().requireView()
        assertTrue(start.describe(), start.settleUntil { recyclers(found).any { "postKey=${posts[0].key}," in items(it) } })
        assertTrue(recyclers(found).none { "postKey=${posts[1].key}," in items(it) })
    }

    private fun items(list: RecyclerView) = (list.adapter as? GenericDelegateAdapter<*>)?.items.toString()

    private fun recyclers(root: android.view.View): List<RecyclerView> = when (root) {
        is RecyclerView -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { recyclers(root.getChildAt(it)) }
        else -> emptyList()
    }
}

/** Posts with places on the server: three in Berlin (two users), one in Paris. */
internal fun postsWithPlaces(): List<Post> {
    val bob = server.store.newUser("bob_in_berlin")
    val ann = server.store.newUser("ann_in_paris")
    return listOf(
        Triple(bob, "Spree at night #berlin", Geo(52.52, 13.40, "Berlin", listOf("Berlin", "Germany"))),
        Triple(bob, "Museum island #art", Geo(52.52, 13.39, "Berlin", listOf("Berlin", "Germany"))),
        Triple(ann, "Tempelhof kites #berlin", Geo(52.47, 13.40, "Berlin", listOf("Berlin", "Germany"))),
        Triple(ann, "Seine at dusk #paris", Geo(48.86, 2.35, "Paris", listOf("Paris", "France"))),
    ).map { (owner, caption, place) -> RealApp.post(owner, caption).also { synchronized(server.store) { it.geo = place } } }
}

/** The app started from its launcher, signed up as [username] through the app, on its main screen. */
internal fun signedUpStart(username: String): AppStart {
    val start = AppStart()
    val calls = signUp(start.app, "$username@example.com", username) { id ->
        synchronized(server.store) { server.store.outbox.filter { it.first == id }.map { it.second } }
    }
    assertTrue(calls.toString(), "showMainView()" in calls)
    start.launch()
    return start
}

/** Taps the main screen's tab [index] (home 0, map 1, explore 3), as a finger does, and gives its page. */
internal inline fun <reified F : Fragment> AppStart.tapTab(index: Int): F {
    (shown.findViewById<TabLayout>(R.id.tabs).getChildAt(0) as ViewGroup).getChildAt(index).performClick()
    settleUntil { (shown as FragmentActivity).supportFragmentManager.fragments.any { it is F && it.isVisible } }
    return (shown as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().single()
}
