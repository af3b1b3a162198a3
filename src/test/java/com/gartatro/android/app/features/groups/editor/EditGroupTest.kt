package com.gartatro.android.app.features.groups.editor

import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.features.groups.delegates.GroupDataValidatorImpl
import com.gartatro.android.app.features.groups.groupmembers.repository.GroupEditorRPCAPI
import com.gartatro.android.app.features.groups.repository.GroupProfileDataRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.user.ServerTestApplication
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.broadcast.BroadcastPublisher
import com.gartatro.android.common.permissions.PermissionRequestManager
import com.gartatro.android.core_new.domain.user_data.UserDataInteractor
import io.reactivex.Completable
import io.reactivex.Single
import java.lang.reflect.Proxy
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
    private val published = mutableListOf<Any?>()
    private var groupsReset = 0
    private val presenter = EditGroupPresenterImpl(
        GroupProfileDataRepositoryImpl(GroupChannelActionsAPI.instance()),
        UpdateGroupRepositoryImpl(GroupEditorRPCAPI.instance()),
        DeleteGroupRepositoryImpl(GroupEditorAPI.instance()),
        object : BroadcastPublisher {
            override fun <T> publish(data: BroadcastAction<T>) { published += data.actionId to data.data }
        },
        object : UserDataInteractor {
            override fun requestUserGroups(searchQuery: String?, limit: Int) = Single.never<List<UserGroupView>>()
            override fun invalidateUserGroupsCache(searchQuery: String?, limit: Int) = Completable.complete()
            override fun reset() { groupsReset++ }
        },
        unused(),
        GroupDataValidatorImpl(),
        unused(),
        unused<PermissionRequestManager>()
    )

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("${m.name} not expected") } as T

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
        assertEquals(1, groupsReset)
        assertEquals(listOf("hideGroupNameError()", "hideGroupDescriptionError()", "showProgress()", "exit(SAVED)", "hideProgress()"), calls)
    }

    @Test
    fun aDeletedGroupIsGoneOnTheServerAndAnnounced() = app.offMain {
        open()
        presenter.onDeleteGroupConfirmed()
        assertTrue(group.deleted)
        assertEquals(listOf(BroadcastIntentActions.GROUP_DELETED_EVENT to group.key), published)
        assertEquals(listOf("exit(GROUP_DELETED)"), calls)
    }
}
