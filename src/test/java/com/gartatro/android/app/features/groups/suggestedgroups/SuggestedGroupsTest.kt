/*
 * Sets up a store where `bob` owns a group with one post, signs in as `alice` and opens
 * SuggestedGroupsActivity. It waits for a suggested-group row and checks its texts before and
 * after tapping Follow. It also checks that the follow reaches the server's group and that tapping
 * the toolbar closes the screen.
 */
package com.gartatro.android.app.features.groups.suggestedgroups

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.toolbarAtTop
import com.gartatro.android.app.features.user.SignedInApp.Companion.shownRow
import com.gartatro.android.app.features.user.SignedInApp.Companion.items
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import com.gartatro.android.app.features.user.SignedInScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import replacement.server.Group
import replacement.server.now

/** The suggested groups screen: a public group with posts I'm not in is suggested, and following it from its row reaches the server. */
@RunWith(RobolectricTestRunner::class)
class SuggestedGroupsTest : SignedInScreenTest() {


    @Test
    fun aGroupWithPostsIsSuggestedAndFollowedFromItsRow() {
        val alice = server.store.newUser("alice")
        val bob = server.store.newUser("bob")
        val group = Group("g1", bob.key, now()).apply { name = "Hikers"; members[bob.key] = "owner" }
        server.store.groups[group.key] = group
        // Tying the post to the group gives it the posts it needs to be suggested.
        RealApp.post(bob, "up the hill").group = group.key
        session.signIn(alice)

        val screen = session.open(SuggestedGroupsActivity::class.java, Intent(session.app, SuggestedGroupsActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // The list loads asynchronously, so the test settles until a suggested-group row is bound.
        session.settleUntil { items(list).any { it is SuggestedGroupHorizontalItemData } }
        // A lambda, so that each call finds the row again after the list rebinds it.
        val row = { shownRow(list, items(list).indexOfFirst { it is SuggestedGroupHorizontalItemData }) }
        // Texts in the order they are read: button, label, count and group name.
        assertEquals(listOf("Follow", "followers", "0", "Hikers"), texts(row()))

        tap(row(), "Follow")
        // Waits for the server to record the follow before checking the screen.
        session.settleUntil { alice.key in group.followers }
        assertEquals(listOf(alice.key), group.followers.keys.toList())
        session.settleUntil { "Follow" !in texts(row()) }
        // With a count of 1 the label switches to the singular.
        assertEquals(listOf("Unfollow", "follower", "1", "Hikers"), texts(row()))
        // Its toolbar lies at the top, the search button below it, and its back arrow closes the screen.
        tap(toolbarAtTop(screen.findViewById(R.id.toolbar), screen.findViewById(R.id.suggested_groups_search_button)))
        assertTrue(screen.isFinishing)
    }
}
