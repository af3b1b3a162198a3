/*
 * Tests the followers list in two ways. The first test builds `FollowersListPresenterImpl` by hand
 * from real repositories and builders over the app's API instances. Its view delegates to a
 * recording view but keeps every content list in `shown`, so rows before and after an action can
 * be compared. That test then executes a row's action and checks the follow in the server store.
 * The second test runs the app from the launcher, reaches Followers through the profile counter
 * and taps the row's Follow button. `context`, `app`, `server`, `alice` and `bob` come from
 * `OnTheClassServer`.
 */
package com.gartatro.android.app.features.profile.followers

import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.application.GartatroApplicationMobile
import com.gartatro.android.adapter_delegates.UserChannelListItem
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferencesImpl
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapperImpl
import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepositoryImpl
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.api.UserGroupsAPI
import com.gartatro.android.app.features.profile.followers.presenter.FollowersListPresenterImpl
import com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.impl.FollowerActionBuilderImpl
import com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.impl.FollowersListContentBuilderImpl
import com.gartatro.android.app.features.profile.followers.repository.GroupFollowersChannelListRepositoryImpl
import com.gartatro.android.app.features.profile.followers.repository.UserFollowersChannelListRepositoryImpl
import com.gartatro.android.app.features.profile.followers.view.FollowersListActivity
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.profile.OnTheClassServer
import com.gartatro.android.app.features.profile.onRealAppServer
import com.gartatro.android.app.features.profile.profileCounterOf
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import com.gartatro.android.app.features.user.ServerTestApplication
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItemMapperImpl
import com.gartatro.android.common_views.channel_avatar.ChannelHeaderBottomSheetItemMapperImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacement.server.now

/** My followers: who follows me, and following one of them back from the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerTestApplication::class)
class FollowersListTest : OnTheClassServer() {
    private val calls = mutableListOf<String>()
    private val shown = mutableListOf<List<FlexGridItem>>()

    @After
    fun stop() { if (context is ServerTestApplication) app.stopServer(server) }

    /**
     * Takes the single user row from the latest list shown and fails if there is none or more than
     * one.
     */
    private fun bobRow() = shown.last().filterIsInstance<UserChannelListItem>().single()

    @Test
    fun aFollowerIsListedAndFollowedBackFromTheList() = app.offMain {
        // The key pair is (follower, followee), so this makes bob follow alice, with 0L as the
        // value.
        server.store.follows[bob.key to alice.key] = 0L
        app.actAs(server, alice)
        // The same preferences object, holding alice's key as `userKey`, is passed to both the
        // presenter and the content builder.
        val prefs = UserInfoSharedPreferencesImpl(object : AppContextProvider { override val appContext = app }).apply { userKey = alice.key }
        val actions = UserChannelActionsAPI.instance()
        val presenter = FollowersListPresenterImpl(
            FollowersListActivity.FollowersListData(UserChannelKey(alice.key), "alice"),
            prefs,
            UserFollowersChannelListRepositoryImpl(UserAPI.instance()),
            GroupFollowersChannelListRepositoryImpl(UserGroupsAPI.instance()),
            FollowUserRepositoryImpl(actions),
            UnfollowUserRepositoryImpl(actions),
            CancelFollowRequestRepositoryImpl(actions),
            FollowersListContentBuilderImpl(FollowerActionBuilderImpl(), prefs),
            ListBottomSheetDialogMapperImpl(ChannelHeaderBottomSheetItemMapperImpl(ChannelAvatarItemMapperImpl()))
        )
        val recorder = recordingView<FollowersListView>(calls)
        // Every view call except `showContent` goes to the recorder; content lists go to `shown`
        // and are not recorded as calls.
        presenter.attach(object : FollowersListView by recorder {
            override fun showContent(content: List<FlexGridItem>) { shown += content }
        })
        // Asserted right after attach, so attaching alone must load the list and deliver it before
        // this line.
        assertEquals("bob", bobRow().userName)

        // bob's row carries exactly one action, and executing it through the presenter is what
        // sends the follow to the server.
        presenter.executeAction(bobRow().actions.single())
        // `follows(alice, bob)` means alice now follows bob, the reverse of the pair seeded above.
        assertTrue(server.store.follows(alice.key, bob.key))
        assertTrue(calls.any { it.startsWith("showFollowedMessage(bob, ") })
        // The row's action id differs from the one in the first list shown, so the row was rebuilt
        // with a new action after the follow.
        assertTrue(bobRow().actions.single().actionId != (shown.first().filterIsInstance<UserChannelListItem>().single().actions.single().actionId))
        // The row's progress indicator is off again once the action has finished.
        assertEquals(false, bobRow().isProgressVisible)
        presenter.detach()
    }

    /** From the launcher's start, signed up: Profile's Followers lists my follower, whose row's own Follow follows him back. */
    @Test
    @Config(application = GartatroApplicationMobile::class)
    fun theFirstFollowerIsFollowedBackByTheButtonOfHisRow() = onRealAppServer {
        val store = RealApp.server.store
        // Starts as the signed-up "fay", creates "ben" following her at `now()`, opens her
        // profile's Followers counter and returns the running session.
        val start = profileCounterOf("fay", "Followers") { fay -> store.follows[store.newUser("ben").key to fay.key] = now() }
        assertEquals(FollowersListActivity::class.java, start.started.last())
        val list = start.shown.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the first row shows ben; `describe()` gives the failure message if it never
        // does.
        assertTrue(start.describe(), start.settleUntil { list.childCount > 0 && "ben" in texts(list.getChildAt(0)) })
        tap(list.getChildAt(0), "Follow")
        // Looks both users up by name and reads the follow while holding the store's lock, because
        // the app's server work may be changing the store.
        assertTrue(start.describe(), start.settleUntil { synchronized(store) { store.follows(store.userByName("fay")!!.key, store.userByName("ben")!!.key) } })
    }
}
