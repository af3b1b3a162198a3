/*
 * Tests whom a user follows. The first part gets the users tab's presenter by injecting a fresh
 * `PersonalFollowingChannelListFragment` through the app component. It attaches a view that
 * records calls and keeps every `setData` list in `shown`. It then loads the list and unfollows
 * one user through the row's menu action and the action carried inside it, checking the server
 * store. The second part starts from the launcher, opens Following through the profile counter and
 * checks the toolbar's position, title and close button. `server` and `session` come from
 * `SignedInScreenTest`.
 */
package com.gartatro.android.app.features.profile.followinglist

import android.view.View
import android.widget.TextView
import com.gartatro.android.adapter_delegates.UserChannelListItem
import com.gartatro.android.app.R
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.PersonalFollowingChannelListView
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.view.PersonalFollowingChannelListFragment
import com.gartatro.android.app.features.profile.followinglist.view.FollowingListActivity
import com.gartatro.android.app.features.profile.profileCounterOf
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.top
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import com.gartatro.android.app.features.user.SignedInScreenTest
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.posts.ChannelBottomSheetAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import replacement.server.now

/** Whom I follow: the users I follow are listed, and one unfollowed from its menu leaves the list and the server; the list from the start shows its toolbar on top. */
@RunWith(RobolectricTestRunner::class)
class FollowingListTest : SignedInScreenTest() {

    private val calls = mutableListOf<String>()
    private val shown = mutableListOf<List<FlexGridItem>>()

    @Test
    fun theUsersIFollowAreListedAndOneIsUnfollowedFromItsMenu() {
        val alice = server.store.newUser("alice")
        val bob = server.store.newUser("bob")
        val carol = server.store.newUser("carol")
        // Each pair is (follower, followee), so alice follows both bob and carol.
        server.store.follows[alice.key to bob.key] = now()
        server.store.follows[alice.key to carol.key] = now()
        session.signIn(alice)
        // The users tab's presenter, as the app's component injects it into the tab.
        val presenter = PersonalFollowingChannelListFragment().also { AppComponentHolder.get().inject(it) }.presenter
        presenter.attach(object : PersonalFollowingChannelListView by recordingView(calls) {
            override fun setData(items: List<FlexGridItem>) { shown += items }
        })
        // The list is loaded after this call, and the test waits for the first `setData` before
        // reading rows.
        presenter.onViewHasAppeared()
        session.settleUntil { shown.isNotEmpty() }
        val rows = shown.last().filterIsInstance<UserChannelListItem>()
        // Sorted because only the set of names is asserted, not their order.
        assertEquals(listOf("bob", "carol"), rows.map { it.userName }.sorted())

        // bob's row has exactly one menu-opening action; passing it to `onAction` makes the
        // presenter ask the view to show the following menu.
        val menu = rows.single { it.userName == "bob" }.actions.single { it.actionId == ChannelActionId.OPEN_FOLLOWEE_DIALOG }
        presenter.onAction(menu)
        assertTrue(calls.last().startsWith("showFollowingMenu("))
        @Suppress("UNCHECKED_CAST")
        val unfollow = (menu.actionParam as ChannelBottomSheetAction<List<GenericAction<*>>>).action.single { it.actionId == ChannelActionId.UNFOLLOW_USER }
        presenter.onAction(unfollow)
        session.settleUntil { "removeItem(${bob.key})" in calls }
        // The last two calls are progress on bob's row, then its removal, both keyed by bob's key.
        assertEquals(listOf("showProgressForItem(${bob.key})", "removeItem(${bob.key})"), calls.takeLast(2))
        assertFalse(server.store.follows(alice.key, bob.key))
        // Only bob's follow was removed; carol's is untouched.
        assertTrue(server.store.follows(alice.key, carol.key))
        presenter.detach()

        // From the launcher's start: Profile's Following opens the list under its toolbar, titled as the counter, whose back returns.
        val start = profileCounterOf("dana", "Following") { dana -> server.store.follows[dana.key to bob.key] = now() }
        val screen = start.shown as FollowingListActivity
        val toolbar = screen.findViewById<View>(R.id.gartatroToolbar)
        val root = toolbar.parent as View
        // The toolbar's top equals the root's top plus the root's top padding, so the toolbar is
        // the first thing under that padding.
        assertEquals(start.describe(), top(root) + root.paddingTop, top(toolbar))
        assertEquals(start.app.getString(R.string.general_following), toolbar.findViewById<TextView>(R.id.titleView).text.toString())
        val list = screen.findViewById<View>(R.id.following_list_pager)
        assertTrue(start.describe(), start.settleUntil { "bob" in texts(list) })
        // Both the tabs and the pager begin at or below the toolbar's bottom edge, so the toolbar
        // does not cover them.
        assertTrue(top(screen.findViewById(R.id.tabs)) >= top(toolbar) + toolbar.height && top(list) >= top(toolbar) + toolbar.height)
        start.tap(toolbar.findViewById<View>(R.id.closeButton))
        // The close button finishes the activity rather than opening another screen.
        assertTrue(screen.isFinishing)
    }
}
