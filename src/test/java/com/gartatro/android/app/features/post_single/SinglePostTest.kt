/*
 * Runs the single-post presenter, built by the app component, against the replacement server as if
 * the post were opened from a link. In the first test, bob has two posts, and the expected output
 * is bob as the toolbar subtitle plus a content call with the opened caption and a more-from
 * carousel. In the second test, the post is marked deleted, and the expected output is a general
 * error with no subtitle. Both the post view and the item view record into one list of call
 * strings, which RealApp.until checks.
 */
package com.gartatro.android.app.features.post_single

import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemView
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A single post opened from a link, its presenter from the app's component: the post
 * under its owner's name, with more of the owner's posts below it; a post deleted meanwhile shows
 * an error and no owner.
 */
@RunWith(RobolectricTestRunner::class)
class SinglePostTest : RealAppTest() {

    @Test
    fun theOpenedPostIsShownWithMoreFromItsOwner() {
        val me = server.store.newUser("viewer")
        val bob = server.store.newUser("bob")
        val opened = RealApp.post(bob, "Harbour at dawn")
        // The second post by the same owner is expected as the first carousel entry in the content
        // call.
        val more = RealApp.post(bob, "Night ferry")
        RealApp.signIn(me)
        val calls = CopyOnWriteArrayList<String>()
        val presenter = AppComponentHolder.get().singlePostPresenterFactory.create(opened.key, SinglePostOpeningSource.LINK)

        presenter.attach(recordingView<SinglePostView>(calls))

        assertTrue(calls.toString(), RealApp.until { "setToolbarSubtitle(bob)" in calls })
        assertTrue(calls.toString(), RealApp.until {
            // The match is on the call's text form, so the carousel must start with `posts=[`
            // followed by the entry for more.
            calls.any { it.startsWith("showContent(") && "caption=Harbour at dawn" in it && "MoreFromItem(posts=[MoreFromCarouselPost(postViewCarouselModel=PostViewCarouselModel(postKey=${more.key}," in it }
        })
    }

    @Test
    fun aDeletedPostShowsAnErrorAndNoOwner() {
        val me = server.store.newUser("reader")
        // The post is marked deleted on the server after it is created and before the app loads
        // anything.
        val gone = RealApp.post(server.store.newUser("carol"), "Gone by now").apply { deleted = true }
        RealApp.signIn(me)
        val calls = CopyOnWriteArrayList<String>()
        val presenter = AppComponentHolder.get().singlePostPresenterFactory.create(gone.key, SinglePostOpeningSource.LINK)
        // As the fragment's post item delegate attaches itself.
        presenter.attachGartatroPostFeedItemView(recordingView<GartatroPostFeedItemView>(calls))

        // The post item view is attached before the main view, in the same order the fragment
        // uses.
        presenter.attach(recordingView<SinglePostView>(calls))

        assertTrue(calls.toString(), RealApp.until { "showGeneralError()" in calls })
        // This is checked once the error is recorded: up to that point, no subtitle call has been
        // made.
        assertFalse(calls.any { it.startsWith("setToolbarSubtitle(") })
    }
}
