/*
 * Seeds three posts by another user on the server, signs in a viewer, then builds the search posts
 * presenter from the app component's dependencies plus a fresh related-tags chain over the search
 * API. A recording view is attached before the search for "harbour" starts. The recorded view
 * calls are polled with RealApp.until, not read once, because results may arrive after loadContent
 * returns.
 */
package com.gartatro.android.app.features.search.posts

import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.searchposts.SearchAPI
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Post results of a search, the presenter joined as the search posts screen joins it
 * from the app's component: the posts whose text or tags match the words.
 */
@RunWith(RobolectricTestRunner::class)
class SearchPostsTest : RealAppTest() {

    @Test
    fun thePostsMatchingTheWordsAreShown() {
        val me = server.store.newUser("viewer")
        val bob = server.store.newUser("bob")
        // Matches through its tag; the next post matches through its text alone, and the third
        // shares no word, so it is the negative case.
        val tagged = RealApp.post(bob, "Boats in the #harbour")
        val told = RealApp.post(bob, "Old harbour wall")
        val other = RealApp.post(bob, "Mountain air")
        RealApp.signIn(me)
        val app = AppComponentHolder.get()
        val presenter = SearchPostsPresenterImpl(
            RelatedTagsSourceImpl(RelatedTagsSingleDataRepository(SearchAPI.Factory.instance())),
            SearchPostsContentManager(app.postGridContentBuilder),
            app.postsSourceFactory,
            app.schedulersProvider,
            app.gartatroPostFeedItemPresenterDelegate,
            app.postViewedAnalyticsManager,
        )
        // A concurrent list, because the view may record calls on another thread while the test
        // reads them.
        val calls = CopyOnWriteArrayList<String>()

        presenter.attach(recordingView<SearchPostsView>(calls))
        presenter.loadContent("harbour")

        assertTrue(calls.toString(), RealApp.until {
            // The trailing comma stops a key from matching a longer one that starts with it: key 1
            // would otherwise match the text of key 12.
            calls.any { it.startsWith("showContent(") && "postKey=${tagged.key}," in it && "postKey=${told.key}," in it }
        })
        // Checked only after the wait, so it covers the calls recorded up to then.
        assertFalse(calls.any { "postKey=${other.key}," in it })
    }
}
