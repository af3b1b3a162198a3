/*
 * Tests group creation in two ways. Three tests build CreateGroupPresenterImpl by hand on the
 * class's server, pass it a view that records each call as text into calls, and use
 * GroupScreenRecorder for the cache resets and broadcasts. The last test runs the whole app from
 * its start and drives the real creator and member picker screens. The presenter is lazy, so it
 * exists only once a test touches it. Presenter tests feed the form through its onXChanged
 * methods, then compare the recorded calls and the single Group in the server store.
 */
package com.gartatro.android.app.features.groups.creator

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.application.GartatroApplicationMobile
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMembersActivity
import com.gartatro.android.app.features.profile.OnTheClassServer
import com.gartatro.android.app.features.profile.onRealAppServer
import com.gartatro.android.app.features.profile.profileCounterOf
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import com.google.android.material.textfield.TextInputLayout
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import replacement.server.now
import com.gartatro.android.app.features.recordingView

/** Creating a group: the creator's form, the members picked to invite and the request the server gets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerTestApplication::class)
class CreateGroupTest : OnTheClassServer() {
    /**
     * Filled by recordingView in call order; tests clear it just before the step whose calls they
     * check.
     */
    private val calls = mutableListOf<String>()
    /**
     * One object fills two constructor slots, as UserDataInteractor and as BroadcastPublisher, so
     * resets and broadcasts land in one place.
     */
    private val recorder = GroupScreenRecorder()

    /**
     * Every command list it builds is empty.
     */
    private val commands = object : CreateGroupCommandsBuilder {
        override fun buildPrimaryCommands(owner: ChannelKey, invitedMember: ChannelKey) = emptyList<Nothing>()
        override fun buildAvatarCommands(oldPhotoUri: Uri?) = emptyList<Nothing>()
        override fun buildWhoCanInviteCommands() = emptyList<Nothing>()
    }
    /**
     * Only the repositories for groups, users and the profile go to the real server APIs.
     */
    private val presenter by lazy { CreateGroupPresenterImpl(
        unused(),
        CreateGroupRepositoryImpl(GroupEditorRPCAPI.instance()),
        recorder,
        recorder,
        commands,
        InitialMembersContentBuilderImpl(commands),
        PersonalProfileDataRepositoryImpl(UserAPI.instance()),
        GroupDataValidatorImpl(),
        unused<PermissionRequestManager>()
    ) }

    @After
    fun stop() {
        // The UI test runs under another application, where the presenter was never built. Calling
        // detach here would build it just to detach it, and there is no class server to stop.
        if (context !is ServerTestApplication) return
        presenter.detach()
        app.stopServer(server)
    }

    /**
     * Alice acts on the server before the view attaches, so every request the presenter makes is
     * hers.
     */
    private fun open() {
        app.actAs(server, alice)
        presenter.attach(recordingView(calls))
    }

    @Test
    fun aGroupIsCreatedWithItsFormAndTheInvitedFollowerAndTheScreenOpensIt() = app.offMain {
        // With follows in both directions, bob comes back among the candidates to invite.
        server.store.follows[bob.key to alice.key] = 0L
        server.store.follows[alice.key to bob.key] = 0L // bob's default invite access: his followers
        open()
        // The candidates come from the real repository; blockingGet waits for the server's answer.
        val candidates = GetUsersToInviteRepositoryImpl(GroupMembersRPCAPI.instance())
            .request(GroupMembersSearchQuery()).blockingGet()
        presenter.onNameChanged("Hikers")
        presenter.onDescriptionChanged("Weekend walks")
        // A blank location reaches the server as null, as the assertion on the group's location
        // below shows.
        presenter.onLocationChanged("  ")
        presenter.onPrivateSwitchChanged(true)
        // Picking the candidates makes the presenter show the initial members list with both alice
        // and bob.
        presenter.onInitialMembersChanged(candidates)
        val members = calls.last()
        assertTrue(members, members.startsWith("showInitilalMembersList(") && "alice" in members && "bob" in members)

        // Cleared so only the create click's calls are compared.
        calls.clear()
        presenter.onCreateButtonClicked()

        // single throws unless exactly one group was created.
        val group = server.store.groups.values.single()
        assertEquals("Hikers", group.name)
        assertEquals("Weekend walks", group.description)
        assertEquals(null, group.location)
        assertTrue(group.isPrivate)
        // The form never sets who can invite, yet the group gets all_members.
        assertEquals("all_members", group.whoCanInvite)
        // Only alice joins, as owner; bob is invited, not added.
        assertEquals(mapOf(alice.key to "owner"), group.members.toMap())
        assertEquals(setOf(bob.key), group.invites.keys)
        // Each broadcast is recorded as a pair of its action and its data, here the new group's
        // key.
        assertEquals(listOf(BroadcastIntentActions.GROUP_CREATED_EVENT to group.key), recorder.published)
        assertEquals(1, recorder.groupsReset)
        // Progress shows first and hides last, after the profile opens, the message shows and the
        // screen exits.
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
        // Only show calls count here, and progress calls are left out.
        assertEquals(listOf("showGroupWebsiteTooLongError()", "showGroupDataNotValidError()"), calls.filter { it.startsWith("show") && "Progress" !in it })
        assertTrue(server.store.groups.isEmpty())

        calls.clear()
        // Trace: clearing the name shows the empty-name error, clearing the website hides its
        // error, and create shows the empty-name error again, then the general error.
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

    /**
     * From the launcher's start, signed up: Profile's Groups, then Create group, whose toolbar names
     * the screen and whose fields say what they take; its extra options show only after More options;
     * Add members' picker, its bar reading Members, finds a follower by the name typed in its action
     * bar's search, its row's button picks him, and the bar's up hands him back to the new group,
     * which Create group makes.
     */
    @Test
    @Config(application = GartatroApplicationMobile::class)
    fun aGroupIsCreatedFromTheStartWithAFollowerFoundInThePicker() = onRealAppServer {
        // This test uses the whole app's server, not the class's, so it reads RealApp's store.
        val store = RealApp.server.store
        // The lambda seeds ben and bea, each following cora and followed by her.
        val start = profileCounterOf("cora", "Groups") { cora ->
            listOf("ben", "bea").map { store.newUser(it) }.forEach { store.follows[it.key to cora.key] = now(); store.follows[cora.key to it.key] = now() }
        }
        start.tap("Create group")
        // The cast fails unless Create group opened the creator.
        val screen = start.shown as CreateGroupActivity
        assertEquals("Create group", screen.findViewById<TextView>(R.id.singleTitleView).text.toString())
        assertTrue(screen.findViewById<View>(R.id.closeButton).isShown)
        // The hints are compared in form order: name, description, location, website.
        assertEquals(listOf("Group name", "Description", "Location", "Website"),
            listOf(R.id.group_creator_text_layout_name, R.id.group_creator_text_layout_description, R.id.group_creator_text_layout_location, R.id.group_creator_text_layout_website)
                .map { screen.findViewById<TextInputLayout>(it).hint.toString() })
        val private = screen.findViewById<View>(R.id.group_creator_switch_private)
        // The private switch stays hidden until More options, which then reads Fewer options.
        assertFalse(private.isShown)
        start.tap("More options")
        assertTrue(private.isShown && "Fewer options" in texts(screen.window.decorView))

        start.tap("Add members")
        val picker = start.shown as PotentialGroupMembersActivity
        val people = picker.findViewById<RecyclerView>(R.id.recyclerView)
        // Both followers must load before the search narrows them.
        assertTrue(start.describe(), start.settleUntil { "bea" in texts(people) && "ben" in texts(people) })
        start.shownView("the bar's Members") { it is TextView && it.text.toString() == "Members" }
        start.tap(R.id.action_search)
        start.tap(R.id.search_src_text)
        // Setting the search field's text runs the query, and the filter drops bea.
        picker.findViewById<TextView>(R.id.search_src_text).text = "ben"
        assertTrue(start.describe(), start.settleUntil { "bea" !in texts(people) && "ben" in texts(people) })
        tap(people, "Invite")
        // The row's button reads Cancel once ben is picked.
        assertTrue(start.describe(), start.settleUntil { "Cancel" in texts(people) })
        // The search is collapsed before the bar's up is tapped.
        start.tap(start.shownView("the search's collapse") { it.contentDescription == "Collapse" })
        start.tap(start.shownView("the bar's up") { it.contentDescription == "Navigate up" })
        assertTrue(picker.isFinishing)
        // The system hands the picker's result back to the screen that started it.
        shadowOf(screen).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The picked follower shows in the creator's initial members list.
        assertTrue(start.describe(), start.settleUntil { "ben" in texts(screen.findViewById(R.id.group_creator_recycler_initial_members)) })
        start.tap(screen.findViewById<View>(R.id.group_creator_text_name))
        screen.findViewById<TextView>(R.id.group_creator_text_name).text = "Hikers"
        start.tap(screen.findViewById<View>(R.id.group_creator_button_create))
        // The store is read under its lock, as everywhere else in this test.
        assertTrue(start.describe(), start.settleUntil { synchronized(store) { store.groups.values.any { it.name == "Hikers" } } })
        // Only ben is invited, so bea, who was filtered out, was never picked.
        assertEquals(setOf(store.userByName("ben")!!.key), store.groups.values.single().invites.keys)
    }
}
