/*
 * Tests group editing with EditGroupPresenterImpl on the class's server and a recording view, and
 * tests the editor screen reached from the app's start. The group is lazy: the first read builds
 * Hikers, owned by alice, and stores it on the server. open then loads it into the presenter and
 * drops the load's calls. The two UI tests share editorOfHikersFromTheStart, which seeds its own
 * g1 for a new owner and returns the AppStart with the loaded editor.
 */
package com.gartatro.android.app.features.groups.editor

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.application.GartatroApplicationMobile
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.profile.OnTheClassServer
import com.gartatro.android.app.features.profile.onRealAppServer
import com.gartatro.android.app.features.profile.profileCounterOf
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import com.google.android.material.textfield.TextInputLayout
import com.gartatro.android.app.features.groups.delegates.GroupDataValidatorImpl
import com.gartatro.android.app.features.groups.groupmembers.repository.GroupEditorRPCAPI
import com.gartatro.android.app.features.groups.repository.GroupProfileDataRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.groups.GroupScreenRecorder
import com.gartatro.android.app.features.user.ServerTestApplication
import com.gartatro.android.app.features.user.unused
import com.gartatro.android.app.start.AppStart
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.permissions.PermissionRequestManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import replacement.server.Group
import replacement.server.now

/** Editing and deleting a group: the owner's changes and the delete reach the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerTestApplication::class)
class EditGroupTest : OnTheClassServer() {
    /**
     * Storing itself in apply means any test that reads group also puts it on the server.
     */
    private val group by lazy { Group("group-1", alice.key, 0L).apply {
        name = "Hikers"
        description = "Walks"
        members[alice.key] = "owner"
        server.store.groups[key] = this
    } }
    private val calls = mutableListOf<String>()
    private val recorder = GroupScreenRecorder()
    /**
     * The recorder fills both the cache-reset slot and the broadcast slot.
     */
    private val presenter by lazy { EditGroupPresenterImpl(
        GroupProfileDataRepositoryImpl(GroupChannelActionsAPI.instance()),
        UpdateGroupRepositoryImpl(GroupEditorRPCAPI.instance()),
        DeleteGroupRepositoryImpl(GroupEditorAPI.instance()),
        recorder,
        recorder,
        unused(),
        GroupDataValidatorImpl(),
        unused(),
        unused<PermissionRequestManager>()
    ) }

    @After
    fun stop() {
        // Under the app-level config there is no class server, and detach would only build the
        // lazy presenter.
        if (context !is ServerTestApplication) return
        presenter.detach()
        app.stopServer(server)
    }

    /**
     * Loading reads the group, so alice must act on the server first; the load's calls are
     * cleared.
     */
    private fun open() {
        app.actAs(server, alice)
        presenter.attach(recordingView(calls))
        presenter.loadGroupData(group.key)
        calls.clear()
    }

    @Test
    fun theOwnersChangesAreSavedAndAnUnchangedFormClosesWithoutARequest() = app.offMain {
        open()
        // Nothing changed, so update exits as CANCELLED without sending anything.
        presenter.updateGroup()
        assertEquals(listOf("exit(CANCELLED)"), calls)

        calls.clear()
        presenter.setGroupName("Walkers")
        presenter.setGroupDescription("")
        presenter.setGroupFavorite(true)
        presenter.updateGroup()

        assertEquals("Walkers", group.name)
        // takeIf turns an empty description into null, so a cleared description passes as null or
        // empty.
        assertEquals(null, group.description?.takeIf { it.isNotEmpty() })
        // Marking the group a favorite adds alice's key to its favorites.
        assertEquals(setOf(alice.key), group.favorites.toSet())
        assertEquals(1, recorder.groupsReset)
        // Valid fields hide their errors before progress shows; progress hides only after
        // exit(SAVED).
        assertEquals(listOf("hideGroupNameError()", "hideGroupDescriptionError()", "showProgress()", "exit(SAVED)", "hideProgress()"), calls)
    }

    @Test
    fun aDeletedGroupIsGoneOnTheServerAndAnnounced() = app.offMain {
        open()
        // Confirming delete sets the group's deleted flag rather than removing it from the store.
        presenter.onDeleteGroupConfirmed()
        assertTrue(group.deleted)
        assertEquals(listOf(BroadcastIntentActions.GROUP_DELETED_EVENT to group.key), recorder.published)
        assertEquals(listOf("exit(GROUP_DELETED)"), calls)
    }

    /**
     * From the launcher's start, signed up: Profile's Groups, my group's Admin menu, Edit group,
     * whose fields say what they take and whose toolbar's close control closes it.
     */
    @Test
    @Config(application = GartatroApplicationMobile::class)
    fun theEditorOpenedFromTheStartSaysWhatEachFieldTakesAndClosesByItsToolbar() = onRealAppServer {
        val (start, editor) = editorOfHikersFromTheStart()
        assertEquals(listOf("Group name", "Description", "Location", "Website"),
            listOf(R.id.group_name_edit_view_layout, R.id.group_description_edit_view_layout, R.id.group_location_edit_view_layout, R.id.group_website_edit_view_layout)
                .map { editor.findViewById<TextInputLayout>(it).hint.toString() })
        // The toolbar's close finishes the editor.
        start.tap(editor.findViewById<View>(R.id.closeButton))
        assertTrue(editor.isFinishing)
    }

    /** A valid new name typed beside a description over its limit: Save is refused, the field's error shown, nothing saved. */
    @Test
    @Config(application = GartatroApplicationMobile::class)
    fun aTooLongDescriptionBesideAValidNewNameIsRefusedOnSave() = onRealAppServer {
        val store = RealApp.server.store
        val (start, editor) = editorOfHikersFromTheStart()
        val name = editor.findViewById<TextView>(R.id.group_name_edit_view)
        val description = editor.findViewById<TextView>(R.id.group_description_edit_view)
        start.tap(name)
        name.text = "Walkers"
        start.tap(description)
        // 300 chars is over the 256-char description limit, while Walkers is a valid name.
        description.text = "w".repeat(300)
        // confirmActionLayout is the editor's save control.
        start.tap(editor.findViewById<View>(R.id.confirmActionLayout))
        assertEquals(editor.getString(R.string.general_error_too_long),
            editor.findViewById<TextInputLayout>(R.id.group_description_edit_view_layout).error.toString())
        // The field's own error and a general toast both show.
        assertEquals(editor.getString(R.string.general_error_user_data_not_valid), ShadowToast.getTextOfLatestToast())
        assertFalse(editor.isFinishing)
        // The stored g1 still has its seeded name and no description, so nothing was saved.
        synchronized(store) { assertEquals("Hikers" to null, store.groups["g1"]!!.let { it.name to it.description }) }
    }

    /** Signed up as the owner of "Hikers": Profile's Groups, the group's Admin menu, Edit group, its fields loaded. */
    private fun editorOfHikersFromTheStart(): Pair<AppStart, EditGroupActivity> {
        // eda owns g1 as its only member, which gives her row the Admin menu.
        val start = profileCounterOf("eda", "Groups") { eda ->
            RealApp.server.store.groups["g1"] = Group("g1", eda.key, now()).apply { name = "Hikers"; members[eda.key] = "owner" }
        }
        val groups = start.shown.findViewById<RecyclerView>(R.id.content_list)
        assertTrue(start.settleUntil { "Hikers" in texts(groups) })
        tap(groups, "Admin")
        assertTrue(start.describe(), start.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Edit group")
        // Settling lets the tap open the editor before start.shown is cast.
        start.settle()
        val editor = start.shown as EditGroupActivity
        // The fields load after the screen opens, so the editor is returned only once the name
        // reads Hikers.
        assertTrue(start.settleUntil { editor.findViewById<TextView>(R.id.group_name_edit_view).text.toString() == "Hikers" })
        return start to editor
    }
}
