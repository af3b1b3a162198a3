package com.gartatro.android.app.features.groups.editor

import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.features.groups.delegates.GroupDataValidatorImpl
import com.gartatro.android.app.features.groups.groupmembers.repository.GroupEditorRPCAPI
import com.gartatro.android.app.features.groups.repository.GroupProfileDataRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.groups.GroupScreenRecorder
import com.gartatro.android.app.features.user.ServerTestApplication
import com.gartatro.android.app.features.user.unused
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.permissions.PermissionRequestManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacement.server.Group

/** Editing and deleting a group (job 35): the owner's changes and the delete reach the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerTestApplication::class)
class EditGroupTest {

    private val app = ApplicationProvider.getApplicationContext<ServerTestApplication>()
    private val server = app.startServer()
    private val alice = server.store.newUser("alice")
    private val group = Group("group-1", alice.key, 0L).apply {
        name = "Hikers"
        description = "Walks"
        members[alice.key] = "owner"
        server.store.groups[key] = this
    }
    private val calls = mutableListOf<String>()
    private val recorder = GroupScreenRecorder()
    private val presenter = EditGroupPresenterImpl(
        GroupProfileDataRepositoryImpl(GroupChannelActionsAPI.instance()),
        UpdateGroupRepositoryImpl(GroupEditorRPCAPI.instance()),
        DeleteGroupRepositoryImpl(GroupEditorAPI.instance()),
        recorder,
        recorder,
        unused(),
        GroupDataValidatorImpl(),
        unused(),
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
        presenter.loadGroupData(group.key)
        calls.clear()
    }

    @Test
    fun theOwnersChangesAreSavedAndAnUnchangedFormClosesWithoutARequest() = app.offMain {
        open()
        presenter.updateGroup()
        assertEquals(listOf("exit(CANCELLED)"), calls)

        calls.clear()
        presenter.setGroupName("Walkers")
        presenter.setGroupDescription("")
        presenter.setGroupFavorite(true)
        presenter.updateGroup()

        assertEquals("Walkers", group.name)
        assertEquals(null, group.description?.takeIf { it.isNotEmpty() })
        assertEquals(setOf(alice.key), group.favorites.toSet())
        assertEquals(1, recorder.groupsReset)
        assertEquals(listOf("hideGroupNameError()", "hideGroupDescriptionError()", "showProgress()", "exit(SAVED)", "hideProgress()"), calls)
    }

    @Test
    fun aDeletedGroupIsGoneOnTheServerAndAnnounced() = app.offMain {
        open()
        presenter.onDeleteGroupConfirmed()
        assertTrue(group.deleted)
        assertEquals(listOf(BroadcastIntentActions.GROUP_DELETED_EVENT to group.key), recorder.published)
        assertEquals(listOf("exit(GROUP_DELETED)"), calls)
    }
}
