package com.gartatro.android.app.features.groups

import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.user.SignedInApp.Companion.bind
import com.gartatro.android.app.features.user.SignedInApp.Companion.items
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import com.gartatro.android.app.features.user.SignedInScreenTest
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import replacement.server.Group
import replacement.server.now

/** A group's profile (job 33): its name and posts, following it, and a member leaving it. */
@RunWith(RobolectricTestRunner::class)
class GroupProfileTest : SignedInScreenTest() {


    @Test
    fun aGroupShowsItsPostsAndIsFollowed() {
        val alice = server.store.newUser("alice")
        val bob = server.store.newUser("bob")
        val group = Group("g1", bob.key, now()).apply { name = "Hikers"; members[bob.key] = "owner" }
        server.store.groups[group.key] = group
        RealApp.post(bob, "up the hill").group = "g1"
        session.signIn(alice)

        val screen = session.open(ProfileActivity::class.java, ProfileActivity.createIntent(session.app, GroupChannelKey("g1")))
        val list = session.list(screen, R.id.profile_recycler_view)
        session.settleUntil { items(list).any { it is GartatroPostItem } }
        assertTrue("Hikers" in texts(screen.window.decorView))
        assertEquals(listOf("up the hill"), items(list).filterIsInstance<GartatroPostItem>().map { it.gartatroPost.caption })
        val header = { bind(list, items(list).indexOfFirst { it is GroupInfoItem }) }
        assertEquals(listOf("Follow", "Options", "0", "1"), texts(header()))

        tap(header(), "Follow")
        session.settleUntil { "Follow" !in texts(header()) }
        assertTrue(alice.key in group.followers)
        assertEquals(listOf("Following", "Options", "1", "1"), texts(header()))
    }

    @Test
    fun aMemberLeavesTheGroupFromItsMemberMenuAndTheScreenCloses() {
        val alice = server.store.newUser("alice")
        val bob = server.store.newUser("bob")
        val group = Group("g2", bob.key, now()).apply { name = "Readers"; members[bob.key] = "owner"; members[alice.key] = "writer" }
        server.store.groups[group.key] = group
        session.signIn(alice)

        val screen = session.open(ProfileActivity::class.java, ProfileActivity.createIntent(session.app, GroupChannelKey("g2")))
        val list = session.list(screen, R.id.profile_recycler_view)
        session.settleUntil { items(list).any { it is GroupInfoItem } }
        tap(bind(list, items(list).indexOfFirst { it is GroupInfoItem }), "Member")
        session.settleUntil { ShadowDialog.getLatestDialog() != null }
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Leave group")
        session.settleUntil { screen.isFinishing }
        assertEquals(listOf(bob.key), group.members.keys.toList())
        assertTrue(screen.isFinishing)
    }
}
