/*
 * Drives the group profile screen and the screens it opens under Robolectric, against the test
 * server's store. Each test seeds users and a Group straight into server.store, then signs in or
 * signs up. It taps views by their text and settles until the expected text or state appears. It
 * then checks both what the screen shows and what the same Group object in the store now holds.
 * The first two tests go through the session inherited from SignedInScreenTest. The third starts
 * from AppStart twice, once as the new user and once as the group's owner.
 */
package com.gartatro.android.app.features.groups

import android.content.Intent
import android.os.Looper
import android.transition.Transition
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.start.AppStart
import com.gartatro.android.app.start.signUp
import com.google.android.material.tabs.TabLayout
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.toolbarAtTop
import com.gartatro.android.app.features.user.SignedInApp.Companion.bind
import com.gartatro.android.app.features.user.SignedInApp.Companion.items
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import com.gartatro.android.app.features.user.SignedInScreenTest
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.app.features.user.SignedInApp.Companion.shownRow
import com.gartatro.android.app.features.profile.followers.view.FollowersListActivity
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import replacement.server.Group
import replacement.server.now

/**
 * A group's profile: its name and posts, following it, a member leaving it, and a new user
 * asking to join a private group, which its owner accepts.
 */
@RunWith(RobolectricTestRunner::class)
class GroupProfileTest : SignedInScreenTest() {


    /**
     * Alice is neither a member nor a follower of bob's group, so she sees Follow and counts of 0
     * followers and 1 member.
     */
    @Test
    fun aGroupShowsItsPostsAndIsFollowed() {
        val alice = server.store.newUser("alice")
        val bob = server.store.newUser("bob")
        // Only bob is a member, as owner; the header's member count of 1 comes from this map.
        val group = Group("g1", bob.key, now()).apply { name = "Hikers"; members[bob.key] = "owner" }
        server.store.groups[group.key] = group
        // Setting the returned post's group to "g1" is what puts it in the group's feed.
        RealApp.post(bob, "up the hill").group = "g1"
        session.signIn(alice)

        val screen = session.open(ProfileActivity::class.java, ProfileActivity.createIntent(session.app, GroupChannelKey("g1")))
        val list = session.list(screen, R.id.profile_recycler_view)
        // Posts load after the screen opens, so later assertions wait until at least one post row
        // is in the list.
        session.settleUntil { items(list).any { it is GartatroPostItem } }
        assertTrue("Hikers" in texts(screen.window.decorView))
        // The group's name alone titles the screen, after the bar's up arrow.
        val toolbar = screen.findViewById<Toolbar>(R.id.toolbar)
        // toolbarAtTop gives back the up control, whose right edge the title must not start
        // before.
        val up = toolbarAtTop(toolbar, list)
        // The toolbar's texts must be exactly the name, with no subtitle; the message shows the
        // actual texts on failure.
        assertTrue(texts(toolbar).toString(), texts(toolbar) == listOf("Hikers") && toolbar.findViewById<View>(R.id.title).left >= up.right)
        assertEquals(listOf("up the hill"), items(list).filterIsInstance<GartatroPostItem>().map { it.gartatroPost.caption })
        // A lambda rather than a value, so the header row is looked up afresh after each tap
        // rebinds the list.
        val header = { shownRow(list, items(list).indexOfFirst { it is GroupInfoItem }) }
        // The order is Follow, Options, follower count 0, Followers, member count 1, Members.
        assertEquals(listOf("Follow", "Options", "0", "Followers", "1", "Members"), texts(header()))

        tap(header(), "Follow")
        // The header rebinds only when the follow call returns, so the test waits for Follow to
        // disappear.
        session.settleUntil { "Follow" !in texts(header()) }
        // The store's own Group object shows the follow reached the server.
        assertTrue(alice.key in group.followers)
        // Following replaces Follow, and the follower count goes from 0 to 1.
        assertEquals(listOf("Following", "Options", "1", "Followers", "1", "Members"), texts(header()))

        // Its members and followers open from its profile, each screen listing the group's own.
        fun opened(): Intent? { var next: Intent? = null; session.settleUntil { next = shadowOf(session.app).nextStartedActivity; next != null }; return next }
        // nextStartedActivity takes each intent off Robolectric's queue, so Members' intent must
        // be read before Followers is tapped.
        tap(header(), "Members")
        val members = requireNotNull(opened())
        tap(header(), "Followers")
        val followers = requireNotNull(opened())
        // Both intents name their target activity by class.
        assertEquals(GroupMembersActivity::class.java.name, members.component?.className)
        assertEquals(FollowersListActivity::class.java.name, followers.component?.className)
        // The captured intent is opened as a real screen, so the list is built from the group key
        // it carries.
        val membersScreen = session.open(GroupMembersActivity::class.java, members)
        session.settleUntil { "bob" in texts(membersScreen.window.decorView) }
        assertTrue(texts(membersScreen.window.decorView).toString(), "bob" in texts(membersScreen.window.decorView))
        // Alice only followed, so she shows among the followers; bob only owns, so he shows among
        // the members.
        val followersScreen = session.open(FollowersListActivity::class.java, followers)
        session.settleUntil { "alice" in texts(followersScreen.window.decorView) }
        assertTrue(texts(followersScreen.window.decorView).toString(), "alice" in texts(followersScreen.window.decorView))
    }

    /**
     * Alice is a writer member, so the header offers a Member control instead of Follow.
     */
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
        // The header's Member control opens a dialog with the member actions.
        tap(shownRow(list, items(list).indexOfFirst { it is GroupInfoItem }), "Member")
        session.settleUntil { ShadowDialog.getLatestDialog() != null }
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Leave group")
        // Leaving closes the profile, so the test waits for the screen to finish before reading
        // the store.
        session.settleUntil { screen.isFinishing }
        // Only the owner is left; alice's entry is removed from the members map.
        assertEquals(listOf(bob.key), group.members.keys.toList())
        assertTrue(screen.isFinishing)
    }

    /**
     * From the launcher's start, signed up: Explore, Search, "Secret", the groups' full list, whose
     * row follows the private group; its profile's options send the join request, which the
     * owner accepts on the notifications screen's requests page, reached by taps from the app's start.
     */
    @Test
    fun aNewUserAsksToJoinAPrivateGroupFromItsProfileAndTheOwnerAcceptsIt() {
        // The group is private and owen is its only member, so the joiner can only ask to join.
        val owen = server.store.newUser("owen")
        val group = Group("g3", owen.key, now()).apply { name = "Secret Cove"; isPrivate = true; members[owen.key] = "owner" }
        server.store.groups[group.key] = group
        val start = AppStart()
        // The lambda reads, under the store's lock, the second element of each outbox entry whose
        // first element is the given id.
        val calls = signUp(start.app, "joiner@example.com", "joiner") { id -> synchronized(server.store) { server.store.outbox.filter { it.first == id }.map { it.second } } }
        // Sign-up counts as done only when the calls list holds showMainView().
        assertTrue(calls.toString(), "showMainView()" in calls)
        // single throws unless exactly one user has the username joiner.
        val joiner = server.store.users.values.single { it.username == "joiner" }
        start.launch()
        // A lambda, since start.shown changes as screens open.
        val window = { start.shown.window.decorView }

        // The tab at index 3 is the fourth tab.
        start.tap(start.shown.findViewById<TabLayout>(R.id.tabs).getTabAt(3)!!.view)
        start.sees { "Search" in texts(window()) }
        tap(window(), "Search")
        start.settle()
        // The list shows when the search field's shared-element transition ends, which the host doesn't play.
        val enter = start.shown.window.sharedElementEnterTransition
        // The listeners are read by reflection and copied with toList before each is told the
        // transition ended. The copy keeps the loop valid if a listener removes itself in its
        // callback.
        @Suppress("UNCHECKED_CAST")
        (Transition::class.java.getDeclaredField("mListeners").apply { isAccessible = true }.get(enter) as List<Transition.TransitionListener>?)?.toList()?.forEach { it.onTransitionEnd(enter) }
        start.shown.findViewById<EditText>(R.id.grey_search_edit_text).setText("Secret")
        start.sees { "Secret Cove" in texts(window()) }
        // row climbs from the Groups section's title to its list row, whose options button opens
        // the full list of groups.
        start.tap(row(window(), "Groups").findViewById<View>(R.id.section_options_btn))
        start.sees { "Request to follow" in texts(window()) }
        // In the result row, only the name and then Request to follow match this filter, in that
        // order.
        assertEquals(listOf("Secret Cove", "Request to follow"), texts(row(window(), "Secret Cove")).filter { it == "Secret Cove" || "follow" in it.lowercase() })
        tap(window(), "Request to follow")
        start.sees { "Following" in texts(window()) }
        // A follow request on the private group is stored by the server in its followers set.
        assertTrue(joiner.key in group.followers)

        // Tapping the name opens the group's profile.
        tap(window(), "Secret Cove")
        start.settle()
        start.sees { "Options" in texts(window()) }
        assertTrue(texts(window()).containsAll(listOf("Secret Cove", "Following", "Options")))
        tap(window(), "Options")
        start.sees { ShadowDialog.getLatestDialog()?.isShowing == true }
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Request to join")
        // settleUntil returns whether the condition came true, so the assertion fails if the
        // request never reaches joinRequests.
        assertTrue(start.settleUntil { joiner.key in group.joinRequests })
        // Once the profile is read again, its options offer to cancel the request.
        start.sees {
            // Each retry dismisses the last dialog and taps Options again, so the dialog is
            // rebuilt from the profile as last read.
            ShadowDialog.getLatestDialog()?.dismiss()
            tap(window(), "Options")
            // Idling the main looper lets the new dialog show before its texts are read.
            shadowOf(Looper.getMainLooper()).idle()
            "Cancel request to join" in texts(ShadowDialog.getLatestDialog().window!!.decorView)
        }
        ShadowDialog.getLatestDialog().dismiss()

        // The owner starts the app, and Profile's bell, Requests and Accept answer the request.
        RealApp.signIn(owen)
        // A second AppStart launches the app again, now signed in as owen.
        val owner = AppStart().apply { launch() }
        val tabs = owner.shown.findViewById<TabLayout>(R.id.tabs)
        // The last tab is the Profile tab, whatever the tab count.
        owner.tap(tabs.getTabAt(tabs.tabCount - 1)!!.view)
        owner.tap(owner.shown.findViewById<View>(R.id.option_notifications))
        owner.tap(owner.shown.findViewById<View>(R.id.notification_request_view))
        // The notification's text is matched whole, with the group name after the sentence.
        val asked = "joiner requested to join the group. Secret Cove"
        owner.sees { asked in texts(owner.shown.window.decorView) }
        // row finds the list row holding this text, so Accept is tapped on that request and no
        // other.
        tap(row(owner.shown.window.decorView, asked), "Accept")
        owner.sees { asked !in texts(owner.shown.window.decorView) }
        // Acceptance reaches the store after the row goes, so the test waits, under the store's
        // lock, for the joiner's role.
        owner.settleUntil { synchronized(server.store) { group.members[joiner.key] != null } }
        // An accepted joiner is added with the writer role, and the request is cleared.
        assertEquals("writer", group.members[joiner.key])
        assertTrue(group.joinRequests.isEmpty())
    }

    /**
     * If settleUntil never sees done, the AssertionError carries describe()'s account of the
     * screen.
     */
    private fun AppStart.sees(done: () -> Boolean) { if (!settleUntil(done)) throw AssertionError(describe()) }

    /** The list row (a laid-out RecyclerView's child) that shows [text] under [root]. */
    private fun row(root: View, text: String): View {
        // Depth-first search in child order; the first shown TextView whose whole text equals text
        // wins.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // On a miss, the message lists every text under root.
        var view = requireNotNull(find(root)) { "no \"$text\" in ${texts(root)}" }
        // The text must sit inside a RecyclerView; the climb stops at the child whose parent is
        // the list.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }
}
