/*
 * Tests the group list's presenter and its screen against a replacement server. The presenter
 * tests build GroupListPresenterImpl by hand from real repositories and APIs. Before the presenter
 * loads, group() writes groups straight into the server's store. The tests attach a view that
 * records its calls and detach at once, then check what was shown. The last two tests instead
 * start the app from its launcher, sign up, and measure the laid-out rows of Profile's Groups
 * list.
 */
package com.gartatro.android.app.features.grouplist

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.application.GartatroApplicationMobile
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.at
import com.gartatro.android.app.features.profile.OnTheClassServer
import com.gartatro.android.app.features.profile.onRealAppServer
import com.gartatro.android.app.features.profile.profileCounterOf
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import com.gartatro.android.app.common.repositories.groups.FollowGroupRepositoryImpl
import com.gartatro.android.app.common.repositories.groups.UnfollowGroupRepositoryImpl
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferencesImpl
import com.gartatro.android.app.features.actionbuilders.groups.GroupAdminListItemActionsBuilderImpl
import com.gartatro.android.app.features.actionbuilders.groups.GroupListItemActionsBuilderImpl
import com.gartatro.android.app.features.actionbuilders.groups.GroupMemberListItemActionsBuilderImpl
import com.gartatro.android.app.features.grouplist.contentbuilder.GroupListContentBuilderImpl
import com.gartatro.android.app.features.grouplist.repository.ForeignUserGroupRepositoryImpl
import com.gartatro.android.app.features.grouplist.repository.PersonalUserGroupRepositoryImpl
import com.gartatro.android.app.features.grouplist.repository.factory.GroupListRepositoryFactory
import com.gartatro.android.app.features.groups.editor.DeleteGroupRepositoryImpl
import com.gartatro.android.app.features.groups.editor.GroupEditorAPI
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapperImpl
import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.repository.group.LeaveGroupRepositoryImpl
import com.gartatro.android.app.features.profile.api.UserGroupsAPI
import com.gartatro.android.app.features.profile.delegates.ChannelGroupItem
import com.gartatro.android.app.features.profile.delegates.NoPersonalGroupsItem
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.user.ServerTestApplication
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastPublisher
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItemMapperImpl
import com.gartatro.android.common_views.channel_avatar.ChannelHeaderBottomSheetItemMapperImpl
import com.gartatro.android.groupmembersview.contentbuilder.MemberThumbnailPanelContentBuilderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacement.server.Group

/** Group lists: my groups, another user's groups, and what a failed load still shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerTestApplication::class)
class GroupListTest : OnTheClassServer() {
    /**
     * Every view call except showGroupList lands here as text, in call order; the failed-load test
     * clears it and then compares it whole.
     */
    private val calls = mutableListOf<String>()
    /**
     * One entry per showGroupList call; the tests only ever read the last one.
     */
    private val shown = mutableListOf<List<FlexGridItem>>()

    /** The presenter wired as GroupListActivity wires it. */
    private fun presenter(channelId: String?): GroupListPresenterImpl {
        // Follow, unfollow and leave repositories share this one GroupChannelActionsAPI instance.
        val groupActions = GroupChannelActionsAPI.instance()
        val userGroupsAPI = UserGroupsAPI.instance()
        // A null channelId gives the signed-in user's own groups and a user key gives that user's
        // groups, as the first test checks.
        val presenter = GroupListPresenterImpl(
            contentBuilder = GroupListContentBuilderImpl(
                memberThumbnailPanelContentBuilder = MemberThumbnailPanelContentBuilderImpl(),
                groupAdminListActionsBuilder = GroupAdminListItemActionsBuilderImpl(),
                groupMemberListActionsBuilder = GroupMemberListItemActionsBuilderImpl(),
                groupListActionsBuilder = GroupListItemActionsBuilderImpl()
            ),
            repositoryFactory = GroupListRepositoryFactory(
                unfollowGroupRepository = UnfollowGroupRepositoryImpl(groupActions),
                leaveGroupRepository = LeaveGroupRepositoryImpl(groupActions),
                deleteGroupRepository = DeleteGroupRepositoryImpl(GroupEditorAPI.instance()),
                followGroupRepository = FollowGroupRepositoryImpl(groupActions)
            ),
            listBottomSheetDialogMapper = ListBottomSheetDialogMapperImpl(ChannelHeaderBottomSheetItemMapperImpl(ChannelAvatarItemMapperImpl())),
            userInfoSharedPreferences = UserInfoSharedPreferencesImpl(object : AppContextProvider { override val appContext = app }).apply { userKey = alice.key },
            personalGroupsRepository = PersonalUserGroupRepositoryImpl(userGroupsAPI),
            foreignUserGroupsRepository = ForeignUserGroupRepositoryImpl(userGroupsAPI),
            broadcastPublisher = object : BroadcastPublisher { override fun <T> publish(data: BroadcastAction<T>) = Unit },
            channelId = channelId
        )
        // The recorder turns each view call into a string appended to calls.
        val recorder = recordingView<GroupListView>(calls)
        // Delegation forwards every method to the recorder except showGroupList. Lists therefore
        // go to shown and never to calls, so the expected call list in the error test has no
        // showGroupList in it.
        presenter.attach(object : GroupListView by recorder {
            override fun showGroupList(items: List<FlexGridItem>) { shown += items }
        })
        return presenter
    }

    /**
     * Names of the group rows in the latest shown list, with other item kinds dropped.
     */
    private fun groupNames() = shown.last().filterIsInstance<ChannelGroupItem>().map { it.groupView.name }

    /**
     * Builds a group whose owner has the role owner and whose other members are writers, with a
     * zero time. It registers the group in the server's store under its key, replacing any group
     * already stored there.
     */
    private fun group(key: String, owner: String, name: String, vararg members: String) =
        Group(key, owner, 0L).apply {
            this.name = name
            this.members[owner] = "owner"
            members.forEach { this.members[it] = "writer" }
            server.store.groups[key] = this
        }

    /**
     * Stops the class server only under ServerTestApplication; the launcher tests run under
     * GartatroApplicationMobile and skip this.
     */
    @After
    fun stop() { if (context is ServerTestApplication) app.stopServer(server) }

    @Test
    fun myGroupsAndAnotherUsersGroupsAreListed() = app.offMain {
        // Alice owns g1 and writes in g2, while bob owns g2 and g3. Readers therefore appears in
        // both lists: membership counts, not only ownership.
        group("g1", alice.key, "Hikers")
        group("g2", bob.key, "Readers", alice.key)
        group("g3", bob.key, "Cooks")
        app.actAs(server, alice)

        // The assertion below relies on the list having been shown by the time detach returns.
        presenter(null).detach()
        // Compared as sets, so the order of the rows is not checked.
        assertEquals(setOf("Hikers", "Readers"), groupNames().toSet())

        presenter(bob.key).detach()
        assertEquals(setOf("Readers", "Cooks"), groupNames().toSet())
    }

    @Test
    fun withoutGroupsTheEmptyStateShowsAndAFailedLoadStillShowsTheScreenWithTheError() = app.offMain {
        app.actAs(server, alice)
        presenter(null).detach()
        // With no group of alice's, the list holds a single NoPersonalGroupsItem.
        assertTrue(shown.last().single() is NoPersonalGroupsItem)

        // Cleared so that only the failed load's calls are compared.
        calls.clear()
        // Starts a server on a free port, keeps the port and stops the server, so nothing listens
        // there and requests to it fail to connect.
        val closedPort = replacement.server.ReplacementServer(0).start().let { val port = it.boundPort; it.stop(); port }
        System.setProperty("gartatro.api.base_url", "http://127.0.0.1:$closedPort/api/")
        presenter(null).detach()
        // Even after the failed load, the empty-state item is shown, and the view sees progress, a
        // null error and progress hidden, in that order.
        assertTrue(shown.last().single() is NoPersonalGroupsItem)
        assertEquals(listOf("showProgress()", "showError(null)", "hideProgress()"), calls)
    }

    /** From the launcher's start, signed up: Profile's Groups lists my groups, each row's avatar a small square beside its name, its action at the end, its members small squares side by side. */
    @Test
    @Config(application = GartatroApplicationMobile::class)
    fun myGroupsRowsShowTheirAvatarBesideTheName() = onRealAppServer {
        // Creates groups g0 and g1, each owned by gus with one writer, hal0 or hal1, so every row
        // should show two member squares.
        val start = profileCounterOf("gus", "Groups") { gus ->
            listOf("Hikers", "Readers").forEachIndexed { i, name ->
                RealApp.server.store.groups["g$i"] = Group("g$i", gus.key, 0L).apply { this.name = name; members[gus.key] = "owner"; members[RealApp.server.store.newUser("hal$i").key] = "writer" }
            }
        }
        val list = start.shown.findViewById<RecyclerView>(R.id.content_list)
        assertTrue(start.describe(), start.settleUntil { texts(list).containsAll(listOf("Hikers", "Readers")) })
        // Only rows holding an avatar view are group rows; other children of the list are dropped.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.channel_avatar_view) != null }
        assertEquals(2, rows.size)
        rows.forEach { row ->
            val (avatar, name, action) = listOf(R.id.channel_avatar_view, R.id.channel_name, R.id.actions_panel).map { row.findViewById<View>(it) }
            // at() is read as a horizontal then vertical position. The avatar must be square, 1 to
            // 48 px wide and start left of 16. The name must start past the avatar's right edge
            // and begin above its bottom. The action, if shown, sits past the name's end.
            assertTrue(start.describe(), avatar.width == avatar.height && avatar.width in 1..48 && at(avatar)[0] < 16 && at(name)[0] >= at(avatar)[0] + avatar.width &&
                at(name)[1] < at(avatar)[1] + avatar.height && (!action.isShown || at(action)[0] >= at(name)[0] + name.width))
            // Member squares are the panel's children with the id channelAvatarView.
            val members = row.findViewById<ViewGroup>(R.id.members_view).let { panel -> (0 until panel.childCount).map(panel::getChildAt) }.filter { it.id == R.id.channelAvatarView }
            // The two squares are gus and the hal writer, each square, placed left to right
            // without overlapping.
            assertTrue(start.describe(), members.size == 2 && members.all { it.width == it.height && it.width in 1..48 } && members.zipWithNext().all { (a, b) -> b.left >= a.right })
        }
    }

    /** From the launcher's start, signed up: in a group I joined last (so I lead its latest members) the row's panel still fills three member squares, and "+N members" counts only the members left out. */
    @Test
    @Config(application = GartatroApplicationMobile::class)
    fun aGroupIJoinedLastFillsItsMemberPanelAndCountsOnlyTheMembersLeftOut() = onRealAppServer {
        val start = profileCounterOf("gus", "Groups") { gus ->
            val store = RealApp.server.store
            // Climbers gets four members: hal as owner, then ida, ivo and finally gus as writers.
            store.groups["g0"] = Group("g0", store.newUser("hal").key, 0L).apply {
                name = "Climbers"; members[owner] = "owner"
                listOf("ida", "ivo").forEach { members[store.newUser(it).key] = "writer" }
                members[gus.key] = "writer"
            }
        }
        val list = start.shown.findViewById<RecyclerView>(R.id.content_list)
        assertTrue(start.describe(), start.settleUntil { texts(list).contains("Climbers") })
        val panel = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<ViewGroup>(R.id.members_view) }.single()
        val members = (0 until panel.childCount).map(panel::getChildAt).filter { it.id == R.id.channelAvatarView }
        // Three of the four members fill the panel, so "+1 members" counts the one left out: 4 − 3
        // = 1.
        assertEquals(start.describe(), 3, members.size)
        assertEquals(listOf("+1 members"), texts(panel))
    }
}
