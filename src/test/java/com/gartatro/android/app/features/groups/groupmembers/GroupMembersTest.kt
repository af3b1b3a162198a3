/*
 * Tests the group members screen in two ways. One test opens it directly with an intent for
 * alice's group. The other reaches it from the launcher through Profile's Groups and the group's
 * profile. Both read rows through items and shownRow, and settle until the item count matches
 * before comparing texts. The list always starts with an Add members row, so the member count is
 * one less than the item count.
 */
package com.gartatro.android.app.features.groups.groupmembers

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.features.groups.GroupInfoItem
import com.gartatro.android.app.features.groups.groupmembers.domain.MemberType
import com.gartatro.android.app.features.profile.profileCounterOf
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
import org.robolectric.shadows.ShadowDialog
import replacement.server.Group
import replacement.server.now

/** A group's members: the owner sees them and removes one. */
@RunWith(RobolectricTestRunner::class)
class GroupMembersTest : SignedInScreenTest() {


    @Test
    fun theOwnerSeesTheMembersAndRemovesOne() {
        val alice = server.store.newUser("alice")
        val bob = server.store.newUser("bob")
        // alice owns and bob writes, so alice's row reads Admin and bob's offers More.
        val group = Group("g1", alice.key, now()).apply { name = "Hikers"; members[alice.key] = "owner"; members[bob.key] = "writer" }
        server.store.groups[group.key] = group
        session.signIn(alice)

        val screen = session.open(GroupMembersActivity::class.java,
            GroupMembersActivity.createIntent(session.app, GroupMembersData("g1", "Hikers", MemberType.OWNER, MemberType.WRITER)))
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Three items: the Add members row and two members.
        session.settleUntil { items(list).size == 3 }
        // Rows without any text are dropped, so only rows that show something are compared.
        val rows = { items(list).indices.map { texts(shownRow(list, it)) }.filter { it.isNotEmpty() } }
        assertTrue("Hikers" in texts(screen.window.decorView))
        // Each row's texts are listed in view order, so bob's name comes after Follow and More.
        assertEquals(listOf(listOf("Add members"), listOf("alice", "Admin"), listOf("Follow", "More", "bob")), rows())

        // bob's row is last.
        tap(shownRow(list, items(list).size - 1), "More")
        session.settleUntil { ShadowDialog.getLatestDialog() != null }
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Remove from group")
        session.settleUntil { items(list).size == 2 }
        // bob is gone from the store too, and only alice's key is left.
        assertEquals(listOf(alice.key), group.members.keys.toList())
        assertEquals(listOf(listOf("Add members"), listOf("alice", "Admin")), rows())
    }

    /**
     * From the launcher's start, signed up: Profile's Groups, my group's row, its profile's Members,
     * whose action bar reads Members and whose search finds a member by the name typed into it.
     */
    @Test
    fun aMemberIsFoundByTheNameTypedIntoTheActionBarsSearch() {
        // Walkers has oli as owner and ben and bea as writers, so there are three members.
        val start = profileCounterOf("oli", "Groups") { oli ->
            val group = Group("g9", oli.key, now()).apply { name = "Walkers"; members[oli.key] = "owner" }
            listOf("ben", "bea").forEach { group.members[server.store.newUser(it).key] = "writer" }
            server.store.groups[group.key] = group
        }
        val groups = start.shown.findViewById<RecyclerView>(R.id.content_list)
        assertTrue(start.settleUntil { "Walkers" in texts(groups) })
        tap(groups, "Walkers")
        start.settle()
        val profile = start.shown.findViewById<RecyclerView>(R.id.profile_recycler_view)
        assertTrue(start.describe(), start.settleUntil { items(profile).any { it is GroupInfoItem } })
        val groupScreen = start.shown
        tap(shownRow(profile, items(profile).indexOfFirst { it is GroupInfoItem }), "Members")
        start.settle()
        val members = start.shown.findViewById<RecyclerView>(R.id.recyclerView)
        // Four items: the Add members row and three members.
        assertTrue(start.describe(), start.settleUntil { items(members).size == 4 })
        // The action bar reads Members.
        start.shownView("the bar's Members") { it is TextView && it.text.toString() == "Members" }
        start.tap(R.id.action_search)
        start.tap(R.id.search_src_text)
        start.shown.findViewById<TextView>(R.id.search_src_text).text = "bea"
        // Searching bea leaves two items, bea's among them.
        assertTrue(start.describe(), start.settleUntil { items(members).size == 2 && "bea" in texts(members) })
        // Cleared, each row shows its avatar as a small square beside the names, and only the admin's reads Admin.
        start.shown.findViewById<TextView>(R.id.search_src_text).text = ""
        // childCount must also be 4, so every row is laid out before shownRow reads rows 1 to 3.
        assertTrue(start.describe(), start.settleUntil { items(members).size == 4 && members.childCount == 4 })
        // Index 0 is the Add members row, so members sit at 1 to 3.
        val rows = (1 until 4).map { shownRow(members, it) }
        // Of the rows that read Admin, each first non-Admin text must be a name, and only oli
        // qualifies.
        assertEquals(start.describe(), listOf("oli"), rows.map { texts(it) }.filter { "Admin" in it }.map { it.first { name -> name != "Admin" } })
        rows.forEach { row ->
            val (avatar, name) = listOf(R.id.user_channel_list_item_avatar, R.id.user_channel_list_item_user_name).map { row.findViewById<View>(it) }
            // The avatar is square, at most 48 px wide and starts within 16 px. The name starts
            // right of it and begins above its bottom edge.
            assertTrue(start.describe(), avatar.width == avatar.height && avatar.width in 1..48 && avatar.left < 16 && name.left >= avatar.right && name.top < avatar.bottom)
        }
        // The toolbar's back returns to the group's profile.
        start.tap(R.id.closeButton)
        // The same profile activity is shown again, not a new one.
        assertTrue(start.describe(), start.shown === groupScreen)
    }
}
