package com.gartatro.android.app.features.groups.creator

import android.net.Uri
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.features.groups.delegates.GroupDataValidatorImpl
import com.gartatro.android.app.features.groups.groupmembers.domain.GroupMembersSearchQuery
import com.gartatro.android.app.features.groups.groupmembers.repository.GetUsersToInviteRepositoryImpl
import com.gartatro.android.app.features.groups.groupmembers.repository.GroupEditorRPCAPI
import com.gartatro.android.app.features.groups.groupmembers.repository.GroupMembersRPCAPI
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepositoryImpl
import com.gartatro.android.app.features.groups.GroupScreenRecorder
import com.gartatro.android.app.features.user.ServerTestApplication
import com.gartatro.android.app.features.user.unused
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.permissions.PermissionRequestManager
import com.gartatro.android.app.features.upload.MediaUploadService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.features.recordingView

/** Creating a group (job 34): the creator's form, the members picked to invite and the request the server gets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerTestApplication::class)
class CreateGroupTest {

    private val app = ApplicationProvider.getApplicationContext<ServerTestApplication>()
    private val server = app.startServer()
    private val alice = server.store.newUser("alice")
    private val bob = server.store.newUser("bob")
    private val calls = mutableListOf<String>()
    private val recorder = GroupScreenRecorder()

    private val commands = object : CreateGroupCommandsBuilder {
        override fun buildPrimaryCommands(owner: ChannelKey, invitedMember: ChannelKey) = emptyList<Nothing>()
        override fun buildAvatarCommands(oldPhotoUri: Uri?) = emptyList<Nothing>()
        override fun buildWhoCanInviteCommands() = emptyList<Nothing>()
    }
    private val presenter = CreateGroupPresenterImpl(
        unused(),
        CreateGroupRepositoryImpl(GroupEditorRPCAPI.instance()),
        recorder,
        recorder,
        commands,
        InitialMembersContentBuilderImpl(commands),
        PersonalProfileDataRepositoryImpl(UserAPI.instance()),
        GroupDataValidatorImpl(),
        unused<PermissionRequestManager>()
    )

    @After
    fun stop() {
        presenter.detach()
        app.stopServer(server)
    }

    private fun open() {
        app.actAs(server, alice)
        presenter.attach(recordingView(calls))
    }

    @Test
    fun aGroupIsCreatedWithItsFormAndTheInvitedFollowerAndTheScreenOpensIt() = app.offMain {
        server.store.follows[bob.key to alice.key] = 0L
        server.store.follows[alice.key to bob.key] = 0L // bob's default invite access: his followers
        open()
        val candidates = GetUsersToInviteRepositoryImpl(GroupMembersRPCAPI.instance())
            .request(GroupMembersSearchQuery()).blockingGet()
        presenter.onNameChanged("Hikers")
        presenter.onDescriptionChanged("Weekend walks")
        presenter.onLocationChanged("  ")
        presenter.onPrivateSwitchChanged(true)
        presenter.onInitialMembersChanged(candidates)
        val members = calls.last()
        assertTrue(members, members.startsWith("showInitilalMembersList(") && "alice" in members && "bob" in members)

        calls.clear()
        presenter.onCreateButtonClicked()

        val group = server.store.groups.values.single()
        assertEquals("Hikers", group.name)
        assertEquals("Weekend walks", group.description)
        assertEquals(null, group.location)
        assertTrue(group.isPrivate)
        assertEquals("all_members", group.whoCanInvite)
        assertEquals(mapOf(alice.key to "owner"), group.members.toMap())
        assertEquals(setOf(bob.key), group.invites.keys)
        assertEquals(listOf(BroadcastIntentActions.GROUP_CREATED_EVENT to group.key), recorder.published)
        assertEquals(1, recorder.groupsReset)
        assertEquals(
            listOf("showProgress()", "openGroupProfile(${GroupChannelKey(group.key)})", "showGroupWasCreatedMessage()", "exit()", "hideProgress()"),
            calls
        )
    }

    @Test
    fun anInvalidFormShowsItsFieldErrorAndCreatesNothing() = app.offMain {
        open()
        presenter.onNameChanged("Hikers")
        presenter.onWebsiteChanged("w".repeat(500))
        calls.clear()
        presenter.onCreateButtonClicked()
        assertEquals(listOf("showGroupWebsiteTooLongError()", "showGroupDataNotValidError()"), calls.filter { it.startsWith("show") && "Progress" !in it })
        assertTrue(server.store.groups.isEmpty())

        calls.clear()
        presenter.onNameChanged("")
        presenter.onWebsiteChanged("")
        presenter.onCreateButtonClicked()
        assertEquals(listOf("showEmptyGroupNameError()", "hideGroupWebsiteError()", "showEmptyGroupNameError()", "showGroupDataNotValidError()"),
            calls.filter { "Progress" !in it })
        assertTrue(server.store.groups.isEmpty())
    }

    @Test
    fun closingAsksToDiscardOnlyWhenSomethingWasEntered() = app.offMain {
        open()
        calls.clear()
        presenter.onCloseClicked()
        presenter.onAllowMembershipRequestSwitchChanged(false)
        presenter.onCloseClicked()
        assertEquals(listOf("exit()", "showDiscardChangesConfirmationDialog()"), calls)
    }
}
