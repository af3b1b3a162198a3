package com.gartatro.android.app.features.profile.blockedusers

import androidx.test.core.app.ApplicationProvider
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

/** Blocked users (job 32): the list from the server, and an unblock that is confirmed first and then drops the row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerTestApplication::class)
class BlockedUsersTest {

    private val app = ApplicationProvider.getApplicationContext<ServerTestApplication>()
    private val server = app.startServer()
    private val alice = server.store.newUser("alice")
    private val bob = server.store.newUser("bob")
    private val carol = server.store.newUser("carol")
    private val shown = mutableListOf<List<FlexGridItem>>()
    private var confirm: GenericAction<*>? = null
    private val presenter = BlockedUsersPresenterImpl(
        BlockedUsersRepositoryImpl(UserAPI.instance()),
        BlockedUsersContentBuilderImpl(),
        BlockedUsersActionBuilderImpl(),
        BlockedUsersActionRepositoryDelegateImpl(UnblockUserRepositoryImpl(UserChannelActionsAPI.instance()))
    )
    private val view = object : BlockedUsersView {
        override fun showContent(content: List<FlexGridItem>) { shown += content }
        override fun showNoConnectionError() = Unit
        override fun openUserProfile(channelKey: ChannelKey) = Unit
        override fun openConfirmUnblockDialog(unblockAction: GenericAction<*>) { confirm = unblockAction }
    }

    @After
    fun stop() {
        presenter.detach()
        app.stopServer(server)
    }

    private fun List<FlexGridItem>.names() = filterIsInstance<UserChannelListItem>().map { it.userName }

    @Test
    fun aBlockedUserIsUnblockedAfterTheConfirmationAndLeavesTheList() = app.offMain {
        server.store.blocks += alice.key to bob.key
        server.store.blocks += alice.key to carol.key
        app.actAs(server, alice)
        presenter.attach(view)
        val bobRow = shown.last().filterIsInstance<UserChannelListItem>().single { it.userName == "bob" }
        assertEquals(setOf("bob", "carol"), shown.last().names().toSet())

        presenter.executeAction(bobRow.actions.single())
        assertTrue(server.store.blocked(alice.key, bob.key))
        presenter.executeAction(confirm!!)

        assertEquals(setOf(alice.key to carol.key), server.store.blocks.toSet())
        assertEquals(listOf("carol"), shown.last().names())

        presenter.onRefreshed()
        assertEquals(listOf("carol"), shown.last().names())
    }
}
