/*
 * Tests the blocked-users screen in two ways. The first test wires a presenter to real
 * repositories against the class's own server, with a fake view that records each content list and
 * the unblock confirmation. The second test starts the whole app on RealApp's server and navigates
 * to the screen. Teardown acts only when the application is a ServerTestApplication.
 */
package com.gartatro.android.app.features.profile.blockedusers

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.application.GartatroApplicationMobile
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.profile.OnTheClassServer
import com.gartatro.android.app.features.profile.onRealAppServer
import com.gartatro.android.app.features.profile.profileCounterOf
import com.gartatro.android.app.features.top
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.adapter_delegates.UserChannelListItem
import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnblockUserRepositoryImpl
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.settings.privacy.blockedusers.BlockedUsersRepositoryImpl
import com.gartatro.android.app.features.user.ServerTestApplication
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.app.common_models.ChannelKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Blocked users: the list from the server, and an unblock that is confirmed first and then drops the row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerTestApplication::class)
class BlockedUsersTest : OnTheClassServer() {
    /**
     * Created in the class server's store only when a test first reads it.
     */
    private val carol by lazy { server.store.newUser("carol") }
    /**
     * Every list pushed to the view is kept, so last() is the latest content.
     */
    private val shown = mutableListOf<List<FlexGridItem>>()
    /**
     * Stays null until the presenter asks the view to confirm an unblock.
     */
    private var confirm: GenericAction<*>? = null
    private val presenter by lazy { BlockedUsersPresenterImpl(
        BlockedUsersRepositoryImpl(UserAPI.instance()),
        BlockedUsersContentBuilderImpl(),
        BlockedUsersActionBuilderImpl(),
        BlockedUsersActionRepositoryDelegateImpl(UnblockUserRepositoryImpl(UserChannelActionsAPI.instance()))
    ) }
    /**
     * Only content and the confirmation are recorded; errors and profile openings are ignored.
     */
    private val view = object : BlockedUsersView {
        override fun showContent(content: List<FlexGridItem>) { shown += content }
        override fun showNoConnectionError() = Unit
        override fun openUserProfile(channelKey: ChannelKey) = Unit
        override fun openConfirmUnblockDialog(unblockAction: GenericAction<*>) { confirm = unblockAction }
    }

    @After
    fun stop() {
        // The Mobile-application test never starts the class server, and touching the lazy app or
        // server here would cast or start one.
        if (context !is ServerTestApplication) return
        // Detaches before the server it talks to is stopped.
        presenter.detach()
        app.stopServer(server)
    }

    /**
     * Keeps only user rows, in shown order.
     */
    private fun List<FlexGridItem>.names() = filterIsInstance<UserChannelListItem>().map { it.userName }

    @Test
    fun aBlockedUserIsUnblockedAfterTheConfirmationAndLeavesTheList() = app.offMain {
        // Blocks are seeded straight into the store before anything loads.
        server.store.blocks += alice.key to bob.key
        server.store.blocks += alice.key to carol.key
        app.actAs(server, alice)
        // The next lines read shown at once, so attaching must already have delivered the first
        // list.
        presenter.attach(view)
        // single fails if bob's row is missing or repeated.
        val bobRow = shown.last().filterIsInstance<UserChannelListItem>().single { it.userName == "bob" }
        assertEquals(setOf("bob", "carol"), shown.last().names().toSet())

        // The row's only action asks for confirmation and leaves the block in place, as the next
        // line checks.
        presenter.executeAction(bobRow.actions.single())
        assertTrue(server.store.blocked(alice.key, bob.key))
        // The !! fails the test if no confirmation was requested.
        presenter.executeAction(confirm!!)

        assertEquals(setOf(alice.key to carol.key), server.store.blocks.toSet())
        // Bob's row is gone without any refresh.
        assertEquals(listOf("carol"), shown.last().names())

        // A reload must not bring bob back.
        presenter.onRefreshed()
        assertEquals(listOf("carol"), shown.last().names())
    }

    /** From the launcher's start, signed up: Settings, Privacy, Blocked channels lists whom I blocked below its toolbar, whose back returns. */
    @Test
    @Config(application = GartatroApplicationMobile::class)
    fun theBlockedListFromTheStartShowsItsToolbarOnTop() = onRealAppServer {
        val store = RealApp.server.store
        // Before the app starts, the hook has bea block a new user, ned; the header's Settings
        // counter then opens settings.
        val start = profileCounterOf("bea", "Settings") { bea -> store.blocks += bea.key to store.newUser("ned").key }
        start.tap(start.shown.findViewById<View>(R.id.privacy))
        start.tap(start.shown.findViewById<View>(R.id.blocked_channels))
        // The cast fails if another screen is shown.
        val screen = start.shown as BlockedUsersActivity
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(start.describe(), start.settleUntil { list.childCount > 0 && "ned" in texts(list.getChildAt(0)) })
        val toolbar = screen.findViewById<Toolbar>(R.id.toolbar)
        val root = toolbar.parent as View
        // The toolbar starts right at the root's top padding; for example, a root at 0 with
        // padding 63 puts it at 63.
        assertEquals(start.describe(), top(root) + root.paddingTop, top(toolbar))
        assertEquals(start.app.getString(R.string.settings_privacy_section_permissions_blocked_channels), toolbar.title.toString())
        // The first row is not hidden under the toolbar.
        assertTrue(start.describe(), top(list.getChildAt(0)) >= top(toolbar) + toolbar.height)
        // The toolbar's only ImageButton is its back button.
        start.tap((0 until toolbar.childCount).map(toolbar::getChildAt).single { it is ImageButton })
        assertTrue(screen.isFinishing)
    }
}
