/*
 * Tests another user's profile screen as seen by alice. `open()` signs alice in, opens
 * `ProfileActivity` for the given user's channel key and returns the profile's RecyclerView. The
 * tests wait with `settleUntil` for the items they need, then find the header by its item type,
 * read its texts and tap its buttons or dialog buttons through ShadowDialog. They check the server
 * store's follows, follow requests and blocks. `gridThumbnailOpensItsPost` goes the longer way: it
 * signs up a visitor, taps the owner in the feed, opens their profile and taps a grid thumbnail to
 * reach the posts list.
 */
package com.gartatro.android.app.features.profile.foreignprofile

import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.UserChannelKey
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.adapter_delegates.posts.PostGridItem
import com.gartatro.android.app.features.profile.delegates.ProfileInfoItem
import com.gartatro.android.app.features.profile.foreignprofile.delegate.BlockedForeignProfileInfoItem
import com.gartatro.android.app.features.profile.foreignprofile.delegate.PrivateForeignProfileInfoItem
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.toolbarAtTop
import com.gartatro.android.app.features.explore.showsInThePostsList
import com.gartatro.android.app.features.explore.signedUpStart
import com.gartatro.android.app.features.posts_list.PostsActivity
import com.gartatro.android.app.features.user.SignedInApp.Companion.shownRow
import com.gartatro.android.app.features.user.SignedInApp.Companion.items
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import com.gartatro.android.app.features.user.SignedInScreenTest
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import replacement.server.User
import replacement.server.now

/** Another user's profile: their name and posts (ten or more as a grid whose thumbnail opens that post in the posts list, from the start), and following them from it, its Options sheet (Block, Report), and unfollowing them from its Following menu; a private user's posts stay hidden behind a follow request, a blocked user's until I unblock them. */
@RunWith(RobolectricTestRunner::class)
class ForeignProfileTest : SignedInScreenTest() {


    /**
     * Created when the test instance is built, so each test has its own alice as the viewer.
     */
    private val alice = server.store.newUser("alice")

    /**
     * Creates a user with exactly one post, captioned "<name>'s post", for example "bob's post".
     */
    private fun userWithAPost(name: String) = server.store.newUser(name).also { RealApp.post(it, "$name's post") }

    /**
     * Captions of the post items in list order, used to assert exactly which posts are shown.
     */
    private fun posts(list: RecyclerView) = items(list).filterIsInstance<GartatroPostItem>().map { it.gartatroPost.caption }

    private fun open(user: User): RecyclerView {
        session.signIn(alice)
        val screen = session.open(ProfileActivity::class.java, ProfileActivity.createIntent(session.app, UserChannelKey(user.key)))
        return session.list(screen, R.id.profile_recycler_view)
    }

    @Test
    fun anotherUsersProfileShowsTheirPostsAndFollowsAndUnfollowsThem() {
        val bob = userWithAPost("bob")
        val list = open(bob)
        session.settleUntil { items(list).any { it is GartatroPostItem } }
        assertTrue("bob" in texts(list.rootView))
        // The name alone titles the screen, after the bar's up arrow.
        val toolbar = list.rootView.findViewById<Toolbar>(R.id.toolbar)
        val up = toolbarAtTop(toolbar, list)
        // The toolbar's only text is "bob", and the title's left edge lies at or right of the up
        // arrow's right edge.
        assertTrue(texts(toolbar).toString(), texts(toolbar) == listOf("bob") && toolbar.findViewById<View>(R.id.title).left >= up.right)
        assertEquals(listOf("bob's post"), posts(list))
        // A lambda so that each use finds the header's current view again, because the list
        // rebinds its rows after each change.
        val header = { shownRow(list, items(list).indexOfFirst { it is ProfileInfoItem }) }
        // The header holds the Follow and Options buttons, then three counter values, each before
        // its label; the first value counts bob's followers.
        assertEquals(listOf("Follow", "Options", "0", "Followers", "0", "Following", "0", "Groups"), texts(header()))

        tap(header(), "Follow")
        // Waits first for the server to record the follow, then for the header to stop offering
        // Follow.
        session.settleUntil { server.store.follows(alice.key, bob.key) }
        session.settleUntil { "Follow" !in texts(header()) }
        assertTrue(server.store.follows(alice.key, bob.key))
        // The button now reads Following, and bob's Followers count went from 0 to 1.
        assertEquals(listOf("Following", "Options", "1", "Followers", "0", "Following", "0", "Groups"), texts(header()))

        tap(header(), "Options")
        // Options opens a dialog offering Block and Report; the test dismisses it without choosing
        // either.
        session.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && "Report" in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        assertTrue(listOf("Block", "Report").all { it in texts(ShadowDialog.getLatestDialog().window!!.decorView) })
        ShadowDialog.getLatestDialog().dismiss()
        // Tapped once the follow exists, Following opens a menu whose Unfollow removes the follow
        // on the server.
        tap(header(), "Following")
        session.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && "Unfollow" in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Unfollow")
        session.settleUntil { !server.store.follows(alice.key, bob.key) }
        assertFalse(server.store.follows(alice.key, bob.key))
    }

    /** [count] posts of [owner]'s shown, from the start, as a grid whose first [R] row's thumbnail [cell], tapped, opens the posts list on [post] of that row. */
    private inline fun <reified R : PostGridItem> gridThumbnailOpensItsPost(owner: String, count: Int, cell: Int, post: (R) -> PostGridItem.PostGridItemData) {
        val user = server.store.newUser(owner)
        val posts = (1..count).map { RealApp.post(user, "$owner's post $it", now() - it * 60_000L) }
        // Liked, the newest comes first in the spotlight.
        synchronized(server.store) { posts.first().likes[user.key] = now() }
        // Signs up a visitor named after the owner, for example "erin_visitor", and waits for the
        // owner to appear in the home feed.
        val start = signedUpStart("${owner}_visitor")
        val feed = start.shown.findViewById<RecyclerView>(R.id.feedRecyclerView)
        assertTrue(start.settleUntil { owner in texts(feed) })
        // Tapping the owner's name in the feed must open their profile.
        tap(feed, owner)
        start.settle()
        assertEquals(ProfileActivity::class.java, start.started.last())
        val list = start.shown.findViewById<RecyclerView>(R.id.profile_recycler_view)
        assertTrue(start.settleUntil { items(list).any { it is R } })
        // The first grid row of type R. The lambda `post` picks that row's post for the tapped
        // cell, and the test maps it back to a caption by post key.
        val row = items(list).indexOfFirst { it is R }
        val shown = items(list)[row] as R

        // Taps the thumbnail view with id `cell` inside that row; this must start the posts list.
        start.tap(shownRow(list, row).findViewById<View>(cell))
        assertEquals(PostsActivity::class.java, start.started.last())
        val caption = posts.single { it.key == post(shown).postKey }.caption
        start.showsInThePostsList(caption)
        // It opens on that post: the first post the list shows.
        assertEquals(caption, texts(start.shown.window.decorView).first { it.startsWith("$owner's post ") })
    }

    @Test
    fun tenPostsShowAsAGridWhoseThumbnailOpensThatPostInThePostsList() =
        gridThumbnailOpensItsPost<PostGridItem.BigSmallSmall>("erin", 10, R.id.post_grid_bss_big_start) { it.post0 }

    // Posts 10 to 12 make the SmallSmallBig row; those after post 12 let the list open with it on top.
    @Test
    fun aSmallSmallBigGridRowsBigThumbnailOpensThatRowsThirdPostInThePostsList() =
        gridThumbnailOpensItsPost<PostGridItem.SmallSmallBig>("frank", 15, R.id.post_grid_ssb_big_end) { it.post2 }

    @Test
    fun aPrivateUsersPostsStayHiddenAndFollowingThemSendsARequest() {
        // Making carol private means her profile shows the private header and none of her posts.
        val carol = userWithAPost("carol").apply { isPrivate = true }
        val list = open(carol)
        session.settleUntil { items(list).any { it is PrivateForeignProfileInfoItem } }
        val header = { shownRow(list, items(list).indexOfFirst { it is PrivateForeignProfileInfoItem }) }
        assertTrue(items(list).none { it is GartatroPostItem })

        tap(header(), "Request to follow")
        // Following a private user only files a request pair (alice, carol); it creates no follow.
        session.settleUntil { (alice.key to carol.key) in server.store.followRequests }
        assertFalse(server.store.follows(alice.key, carol.key))
        session.settleUntil { "Request to follow" !in texts(header()) }
        // After the request the header offers to cancel it and shows that the request is waiting
        // for approval.
        assertEquals(listOf("Cancel follow request", "Options", "Your follow request is waiting for approval."), texts(header()))
        assertTrue(items(list).none { it is GartatroPostItem })
    }

    @Test
    fun aUserIBlockedIsUnblockedFromTheirProfileAfterTheConfirmationAndTheirPostsShow() {
        val dave = userWithAPost("dave")
        // The pair (alice, dave) means alice has blocked dave, so his profile opens with the
        // blocked header.
        server.store.blocks += alice.key to dave.key
        val list = open(dave)
        session.settleUntil { items(list).any { it is BlockedForeignProfileInfoItem } }
        assertTrue(items(list).none { it is GartatroPostItem })

        tap(shownRow(list, items(list).indexOfFirst { it is BlockedForeignProfileInfoItem }), "Unblock")
        session.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The confirmation dialog has its own Unblock button, and only tapping it removes the
        // block.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Unblock")
        session.settleUntil { items(list).any { it is GartatroPostItem } }
        assertFalse(server.store.blocked(alice.key, dave.key))
        // Once unblocked, dave's single post is listed.
        assertEquals(listOf("dave's post"), posts(list))
    }
}
