package com.gartatro.android.app.features.explore

import android.os.Looper
import android.os.SystemClock
import android.transition.Transition
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.explore.delegates.CategoriesPlaceholderItem
import com.gartatro.android.app.features.explore.delegates.TrendingHashtagPostCarouselItem
import com.gartatro.android.app.features.explore.storiespage.StoriesActivity
import com.gartatro.android.app.features.home.stories.followingstories.playsAlone
import com.gartatro.android.app.features.moment.MomentThumbnails
import com.gartatro.android.app.features.posts_list.PostsActivity
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.search.SuggestionsActivity
import com.gartatro.android.app.features.search.delegates.SuggestionSectionHeader
import com.gartatro.android.app.features.search.posts.SearchPostsActivity
import com.gartatro.android.app.features.search.posts.SearchPostsFragment
import com.gartatro.android.app.features.user.SignedInApp.Companion.shownRow
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import com.gartatro.android.app.start.AppStart
import com.gartatro.android.app.start.signUp
import com.gartatro.android.app.start.windows
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common_views.time_refine_filter.TimeRefineFilterView
import com.gartatro.android.post_carousel.PostCarouselItem
import com.google.android.material.tabs.TabLayout
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import replacement.server.Geo
import replacement.server.Group
import replacement.server.Post
import replacement.server.now

/**
 * The explore tab, its presenter as the app's component injects it into the explore
 * fragment: trending posts and the people suggested to follow; from the start, a category picked
 * lists its posts, the trending filter's list closed without a pick opens again, a thumbnail of a hashtag's carousel opens its post in the posts list, and
 * a search typed in the search field, which hints Search, lists people, groups, places and posts, or says that nothing matched,
 * and a touched tile of the trending stories row plays its story; the See all tile at the row's end opens the stories list.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreTest : RealAppTest() {

    @Test
    fun trendingPostsAndSuggestedPeopleAreShown() {
        // The class's server keeps the users of its earlier tests, and the app shows six suggested
        // people of them all at random: they are kept out of the suggestions.
        synchronized(server.store) { server.store.users.values.forEach { it.showInSuggested = false } }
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
    fun theTrendingFilterOpensAgainAfterItsListIsClosedWithoutAPick() {
        val posts = postsWithPlaces()
        val start = signedUpStart("unpicker")
        val explore = start.tapTab<ExploreFragment>(3)
        val list = explore.requireView().findViewById<RecyclerView>(R.id.explore_content)
        assertTrue(start.describe(), start.settleUntil { posts.all { "postKey=${it.key}," in items(list) } })
        // The categories row, which holds the filter below its carousel, scrolled to the list's top as a finger swipes the list.
        // The rows it loads then come in first: each time they do, the filter is set up anew.
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset((list.adapter as GenericDelegateAdapter<*>).items.indexOfFirst { it is CategoriesPlaceholderItem }, 0)
        start.settle()
        val listShown = { "Last 24 hours" in texts(windows().first()) }

        start.tap(R.id.refine_filter_button)
        assertTrue(start.describe(), listShown())
        // A touch beside the list, which the system reports to the list's window, closes it with nothing picked.
        windows().first().dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(listShown())
        start.tap(R.id.refine_filter_button)
        assertTrue(start.describe(), listShown())
    }

    @Test
    fun aPickedCategoryListsItsPosts() {
        val posts = postsWithPlaces()
        // Travel (key 1) and Food (key 2) of the server's categories.
        synchronized(server.store) { posts[0].category = "1"; posts[3].category = "2" }
        val start = signedUpStart("picker")
        val explore = start.tapTab<ExploreFragment>(3)
        val list = explore.requireView().findViewById<RecyclerView>(R.id.explore_content)
        assertTrue(start.describe(), start.settleUntil { posts.all { "postKey=${it.key}," in items(list) } })
        // The categories row, scrolled into view as a finger swipes the list.
        val row = (list.adapter as GenericDelegateAdapter<*>).items.indexOfFirst { it is CategoriesPlaceholderItem }
        list.scrollToPosition(row)
        shadowOf(Looper.getMainLooper()).idle()

        start.tap("Food")
        // The posts listed under the categories row.
        val listed = { (list.adapter as GenericDelegateAdapter<*>).items.dropWhile { it !is CategoriesPlaceholderItem }.toString() }
        assertTrue(start.describe(), start.settleUntil { "postKey=${posts[3].key}," in listed() && "postKey=${posts[0].key}," !in listed() })
    }

    @Test
    fun aThumbnailInAHashtagsCarouselOpensItsPostInThePostsList() {
        val posts = postsWithPlaces()
        val start = signedUpStart("carousel")
        val explore = start.tapTab<ExploreFragment>(3)
        val list = explore.requireView().findViewById<RecyclerView>(R.id.explore_content)
        val row = { (list.adapter as GenericDelegateAdapter<*>).items.indexOfFirst { it is TrendingHashtagPostCarouselItem } }
        assertTrue(start.describe(), start.settleUntil { row() >= 0 })
        // The first hashtag's carousel, scrolled into view as a finger swipes the list.
        val carousel = shownRow(list, row()).findViewById<RecyclerView>(R.id.trending_hashtag_post_carousel_posts)
        val thumbnail = carousel.findViewById<View>(R.id.post_carousel_post)
        val key = ((carousel.adapter as GenericDelegateAdapter<*>).items[carousel.getChildAdapterPosition(thumbnail.parent as View)] as PostCarouselItem).postData.postKey

        start.tap(thumbnail)
        assertEquals(PostsActivity::class.java, start.started.last())
        start.showsInThePostsList(posts.single { it.key == key }.caption)
    }

    @Test
    fun aTouchedTileOfTheTrendingStoriesRowPlaysItsStoryAndItsSeeAllTileOpensTheList() {
        // The row shows from six stories on, its See all tile from ten.
        val moments = (1..10).associate { n -> "row_teller_$n" to RealApp.post(server.store.newUser("row_teller_$n"), "Row moment $n", role = "moment").apply { expiresAt = now() + 86_400_000L } }
        val start = signedUpStart("row_viewer")
        val list = start.tapTab<ExploreFragment>(3).requireView().findViewById<RecyclerView>(R.id.explore_content)
        val row = { (list.adapter as GenericDelegateAdapter<*>).items.indexOfFirst { it is MomentThumbnails } }
        assertTrue(start.describe(), start.settleUntil { row() >= 0 })
        val carousel = shownRow(list, row()).findViewById<RecyclerView>(R.id.moment_thumbnails_carousel)
        start.playsAlone(carousel.children.first { it.findViewById<TextView>(R.id.usernameView)?.text?.toString() in moments }, R.id.usernameView, moments, "row_viewer")
        start.tap(R.id.closeButton)

        // Swiped to its end, the row shows the See all tile, as large as a story's picture.
        val end = carousel.adapter!!.itemCount - 1
        val picture = shownRow(carousel, end - 1).findViewById<View>(R.id.storyThumbnailLayout)
        val seeAll = shownRow(carousel, end)
        assertEquals(listOf("See all"), texts(seeAll))
        assertEquals(start.describe(), picture.width to picture.height, seeAll.width to seeAll.height)
        start.tap(seeAll)
        assertTrue(start.describe(), start.settleUntil { start.shown is StoriesActivity })
    }

    @Test
    fun aSearchTypedInTheSearchFieldListsPeopleGroupsPlacesAndPosts() {
        System.setProperty("mapbox.geocoding.base_url", "http://127.0.0.1:${server.boundPort}/")
        try {
            val posts = postsWithPlaces()
            synchronized(server.store) {
                val bob = server.store.userByName("bob_in_berlin")!!
                server.store.groups["g1"] = Group("g1", bob.key, now()).apply { name = "Berlin walkers"; members[bob.key] = "owner" }
            }
            val start = signedUpStart("searcher")
            start.tapTab<ExploreFragment>(3)
            start.tap(R.id.explore_item_search_button)
            start.endEnterTransition()
            val search = start.shown as SuggestionsActivity
            val field = search.findViewById<EditText>(R.id.grey_search_edit_text)
            assertEquals(start.describe(), "Search", field.hint?.toString())
            start.tap(field)
            // Words that match nothing: the list's one row says so.
            field.setText("qxqz")
            start.shownView("the empty result's message") { it.id == R.id.empty_content_title && (it as TextView).text.toString() == "No results found" }
            field.setText("ber")
            val rows = search.findViewById<RecyclerView>(R.id.recycler_view)
            val listed = mutableSetOf<String>()
            val wanted = listOf("bob_in_berlin", "Berlin walkers", "Bern", "Spree at night #berlin")
            assertTrue(start.describe(), start.settleUntil {
                // Row by row, as a finger scrolls the results.
                (0 until rows.adapter!!.itemCount).forEach { rows.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle(); listed += texts(rows) }
                listed.any { it.startsWith("Bern") && !it.startsWith("Berlin") } && wanted.filter { it != "Bern" }.all { w -> listed.any { w in it } }
            })
            // Each section's title comes first, its More at the end of the title's line.
            val headers = (rows.adapter as GenericDelegateAdapter<*>).items.withIndex().filter { it.value is SuggestionSectionHeader }.map { it.index }
            assertTrue(headers.toString(), headers.size >= 3)
            headers.forEach { i ->
                val row = shownRow(rows, i)
                val title = row.findViewById<View>(R.id.section_title)
                val more = row.findViewById<View>(R.id.section_options_btn)
                assertTrue("${texts(row)}: ${title.left}-${title.right} ${title.top}-${title.bottom}, more ${more.left} ${more.top}-${more.bottom}",
                    title.isShown && more.isShown && title.right <= more.left && more.top < title.bottom && title.top < more.bottom)
            }

            rows.scrollToPosition((rows.adapter as GenericDelegateAdapter<*>).items.indexOfFirst { "Spree at night #berlin" in it.toString() }.coerceAtLeast(0))
            shadowOf(Looper.getMainLooper()).idle()
            tap(rows, "Spree at night #berlin")
            start.settle()
            assertTrue(start.shown is SearchPostsActivity)
            val found = (start.shown as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SearchPostsFragment>().single().requireView()
            assertTrue(start.describe(), start.settleUntil { recyclers(found).any { "postKey=${posts[0].key}," in items(it) } })
            assertTrue(recyclers(found).none { "postKey=${posts[1].key}," in items(it) })
        } finally {
            System.clearProperty("mapbox.geocoding.base_url")
        }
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

/** The shown posts list (PostsActivity) shows the post of [caption] on its laid-out screen. */
internal fun AppStart.showsInThePostsList(caption: String) {
    assertTrue(describe(), settleUntil { texts(shown.window.decorView).any { caption in it } })
}

/** The app started from its launcher, signed up as [username] through the app ([beforeLaunch] runs then), on its main screen. */
internal fun signedUpStart(username: String, beforeLaunch: () -> Unit = {}): AppStart {
    val start = AppStart()
    val calls = signUp(start.app, "$username@example.com", username) { id ->
        synchronized(server.store) { server.store.outbox.filter { it.first == id }.map { it.second } }
    }
    assertTrue(calls.toString(), "showMainView()" in calls)
    beforeLaunch()
    start.launch()
    return start
}

/**
 * Runs the shown screen's shared-element enter transition to its end, as a device does when the
 * screen opens from a shared view (Robolectric runs none, so what waits for its end stays hidden).
 */
internal fun AppStart.endEnterTransition() {
    val transition = shown.window.sharedElementEnterTransition ?: return
    listOf("start", "end").forEach { Transition::class.java.getDeclaredMethod(it).apply { isAccessible = true }.invoke(transition) }
    settle()
}

/** Taps the main screen's tab [index] (home 0, map 1, explore 3), as a finger does, and gives its page. */
internal inline fun <reified F : Fragment> AppStart.tapTab(index: Int): F {
    tap((shown.findViewById<TabLayout>(R.id.tabs).getChildAt(0) as ViewGroup).getChildAt(index))
    settleUntil { (shown as FragmentActivity).supportFragmentManager.fragments.any { it is F && it.isVisible } }
    return (shown as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().single()
}
