/*
 * Drives PotentialGroupMembersPresenterImpl against a test server started from
 * ServerTestApplication. Its view records calls and keeps each content list and the final
 * selection. Each test seeds follows both ways between `alice` and `bob`, acts as `alice`,
 * searches with no query and taps `bob`'s one action twice. With a group key the two taps send an
 * invitation to the server and then withdraw it. Without a key they only toggle a pick, which
 * onBackPressed hands back. The server is stopped after each test.
 */
package com.gartatro.android.app.features.groups.groupmembers

import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.adapter_delegates.UserChannelListItem
import com.gartatro.android.app.features.groups.groupmembers.actions.PotentialGroupMembersActionBuilderImpl
import com.gartatro.android.app.features.groups.groupmembers.domain.PotentialUserGroupMember
import com.gartatro.android.app.features.groups.groupmembers.repository.CancelInvitesRepositoryImpl
import com.gartatro.android.app.features.groups.groupmembers.repository.GetUsersToInviteRepositoryImpl
import com.gartatro.android.app.features.groups.groupmembers.repository.GroupMembersRPCAPI
import com.gartatro.android.app.features.groups.groupmembers.repository.InviteUsersRepositoryImpl
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.user.ServerTestApplication
import com.gartatro.android.common.flexgrid.FlexGridItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacement.server.Group

/**
 * Inviting people to a group: with a group the invitations go to the server at once;
 * while a group is being created they are only picked and handed back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerTestApplication::class)
class PotentialGroupMembersTest {

    private val app = ApplicationProvider.getApplicationContext<ServerTestApplication>()
    /**
     * JUnit builds a new instance for each test, so each test gets its own server and store.
     */
    private val server = app.startServer()
    private val alice = server.store.newUser("alice")
    private val bob = server.store.newUser("bob")
    /**
     * Receives the names of the view calls that the two overrides below do not catch.
     */
    private val calls = mutableListOf<String>()
    /**
     * Holds every content list in the order it was shown; bobAction reads only the last one.
     */
    private val shown = mutableListOf<List<FlexGridItem>>()
    /**
     * Stays null until the presenter calls exitWithResult.
     */
    private var result: Set<PotentialUserGroupMember>? = null

    /**
     * The picked set is passed in as the starting selection. All three repositories share one RPC
     * API, so every action reaches the test server.
     */
    private fun presenter(groupKey: String?, picked: MutableSet<PotentialUserGroupMember> = mutableSetOf()): PotentialGroupMembersPresenterImpl {
        val api = GroupMembersRPCAPI.instance()
        val presenter = PotentialGroupMembersPresenterImpl(
            groupKey, "Hikers", picked, emptySet(),
            GetUsersToInviteRepositoryImpl(api), InviteUsersRepositoryImpl(api), CancelInvitesRepositoryImpl(api),
            PotentialGroupMemberContentBuilderImpl(PotentialGroupMembersActionBuilderImpl()),
            PotentialGroupMembersContentManagerImpl(PotentialGroupMembersActionBuilderImpl())
        )
        val recorder = recordingView<PotentialGroupMembersView>(calls)
        // Delegation sends every other view method to the recorder; only these two are overridden,
        // so content and the result can be captured.
        presenter.attach(object : PotentialGroupMembersView by recorder {
            override fun showContent(content: List<FlexGridItem>) { shown += content }
            override fun exitWithResult(selectedMembers: Set<PotentialUserGroupMember>) { result = selectedMembers }
        })
        return presenter
    }

    /**
     * Reads the newest content, so calling it again after an action returns the rebuilt action.
     * single throws if there is no `bob` row or the row has other than exactly one action.
     */
    private fun bobAction() = shown.last().filterIsInstance<UserChannelListItem>().single { it.userName == "bob" }.actions.single()

    @After
    fun stop() = app.stopServer(server)

    @Test
    fun aFollowerIsInvitedToTheGroupAndTheInvitationCanBeTakenBack() = app.offMain {
        server.store.follows[bob.key to alice.key] = 0L
        server.store.follows[alice.key to bob.key] = 0L // bob's default invite access: his followers
        // `alice` owns the group, so she can invite to it.
        val group = Group("group-1", alice.key, 0L).apply { name = "Hikers"; members[alice.key] = "owner" }
        server.store.groups[group.key] = group
        app.actAs(server, alice)
        val presenter = presenter(group.key)
        // A null query loads the candidates and shows the first content, which the taps below
        // need.
        presenter.searchMembers(null)

        presenter.executeAction(bobAction())
        assertEquals(setOf(bob.key), group.invites.keys)
        // After the invitation, the same row turns its action into a cancel.
        assertEquals(GroupActionId.CANCEL_INVITATION_FOR_GROUP_MEMBER, bobAction().actionId)

        presenter.executeAction(bobAction())
        // The second tap removes the invitation on the server and the row offers the invite again.
        assertTrue(group.invites.isEmpty())
        assertEquals(GroupActionId.INVITE_GROUP_MEMBER, bobAction().actionId)
        presenter.detach()
    }

    @Test
    fun withoutAGroupAPickedPersonWhoIsUnpickedAgainIsNotHandedBack() = app.offMain {
        server.store.follows[bob.key to alice.key] = 0L
        server.store.follows[alice.key to bob.key] = 0L // bob's default invite access: his followers
        app.actAs(server, alice)
        val presenter = presenter(null)
        presenter.searchMembers(null)

        presenter.executeAction(bobAction())
        // Backing out hands the current picks to exitWithResult; `result!!` below fails if that
        // never happened.
        presenter.onBackPressed()
        assertEquals(listOf("bob"), result!!.map { it.user.userName })

        presenter.executeAction(bobAction())
        presenter.onBackPressed()
        assertEquals(emptySet<PotentialUserGroupMember>(), result)
        // Picking without a group creates no group on the server.
        assertTrue(server.store.groups.isEmpty())
        presenter.detach()
    }
}
