package com.gartatro.android.app.features.profile.followinglist

import com.gartatro.android.adapter_delegates.UserChannelListItem
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.PersonalFollowingChannelListView
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.view.PersonalFollowingChannelListFragment
import com.gartatro.android.app.features.recordingView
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

/** Whom I follow (job 30): the users I follow are listed, and one unfollowed from its menu leaves the list and the server. */
@RunWith(RobolectricTestRunner::class)
class FollowingListTest : SignedInScreenTest() {

    private val calls = mutableListOf<String>()
    private val shown = mutableListOf<List<FlexGridItem>>()

    @Test
    fun theUsersIFollowAreListedAndOneIsUnfollowedFromItsMenu() {
        val alice = server.store.newUser("alice")
        val bob = server.store.newUser("bob")
        val carol = server.store.newUser("carol")
        server.store.follows[alice.key to bob.key] = now()
        server.store.follows[alice.key to carol.key] = now()
        session.signIn(alice)
        // The users tab's presenter, as the app's component injects it into the tab.
        val presenter = PersonalFollowingChannelListFragment().also { AppComponentHolder.get().inject(it) }.presenter
        presenter.attach(object : PersonalFollowingChannelListView by recordingView(calls) {
            override fun setData(items: List<FlexGridItem>) { shown += items }
        })
        presenter.onViewHasAppeared()
        session.settleUntil { shown.isNotEmpty() }
        val rows = shown.last().filterIsInstance<UserChannelListItem>()
        assertEquals(listOf("bob", "carol"), rows.map { it.userName }.sorted())

        val menu = rows.single { it.userName == "bob" }.actions.single { it.actionId == ChannelActionId.OPEN_FOLLOWEE_DIALOG }
        presenter.onAction(menu)
        assertTrue(calls.last().startsWith("showFollowingMenu("))
        @Suppress("UNCHECKED_CAST")
        val unfollow = (menu.actionParam as ChannelBottomSheetAction<List<GenericAction<*>>>).action.single { it.actionId == ChannelActionId.UNFOLLOW_USER }
        presenter.onAction(unfollow)
        session.settleUntil { "removeItem(${bob.key})" in calls }
        assertEquals(listOf("showProgressForItem(${bob.key})", "removeItem(${bob.key})"), calls.takeLast(2))
        assertFalse(server.store.follows(alice.key, bob.key))
        assertTrue(server.store.follows(alice.key, carol.key))
        presenter.detach()
    }
}
