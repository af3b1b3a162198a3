/*
 * Drives the notifications requests tab end to end against the replacement server, with every
 * collaborator built by hand in the shape the app's dependency module gives it. A pending follow
 * request from bob to the private user alice is seeded. The presenter is attached to a recording
 * view and loaded, and a notification state refresh must then mark alice's invitations read. The
 * test waits for the follow request to appear in the last shown content, runs its accept command
 * through the presenter, and waits until both the screen and the server store drop the request.
 * The accept and reject repositories are shared by the command fabric and the command builders,
 * and the state manager and reducer are shared by the pager and the data holder.
 */
package com.gartatro.android.app.features.notification.requests

import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.deferredaction.notification.NotificationStateManagerImpl
import com.gartatro.android.app.deferredaction.notification.repository.NotificationStateRepositoryImpl
import com.gartatro.android.app.di.NotificationRequestsModule
import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI
import com.gartatro.android.app.features.notification.adapters.NotificationsRequestsFollowViewItem
import com.gartatro.android.app.features.notification.data.impl.AcceptUserFollowRequestRepositoryImpl
import com.gartatro.android.app.features.notification.data.impl.AcceptUserGroupInvitationRepositoryImpl
import com.gartatro.android.app.features.notification.data.impl.AcceptUserGroupJoinRequestRepositoryImpl
import com.gartatro.android.app.features.notification.data.impl.GetInvitationsRepositoryImpl
import com.gartatro.android.app.features.notification.data.impl.MarkInvitationsReadRepositoryImpl
import com.gartatro.android.app.features.notification.data.impl.RejectUserFollowRequestRepositoryImpl
import com.gartatro.android.app.features.notification.data.impl.RejectUserGroupInvitationRepositoryImpl
import com.gartatro.android.app.features.notification.data.impl.RejectUserGroupJoinRequestRepositoryImpl
import com.gartatro.android.app.features.notification.data.impl.rest.NotificationAPI
import com.gartatro.android.app.features.notification.requests.commands.FollowRequestCommandsBuilderImpl
import com.gartatro.android.app.features.notification.requests.commands.GroupInviteCommandsBuilderImpl
import com.gartatro.android.app.features.notification.requests.commands.GroupJoinRequestCommandsBuilderImpl
import com.gartatro.android.app.features.notification.requests.commands.NotificationCommandsContract
import com.gartatro.android.app.features.notification.requests.commands.NotificationRequestsCommandsFabricImpl
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsDataLocalMediatorImpl
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsDataPageRepositoryImpl
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsDataPagerImpl
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsDataReducerImpl
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsListPresenterDelegateImpl
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsStateManagerImpl
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationsRequestsDataRemoteMediatorImpl
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.user.ServerTestApplication
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.core_new.domain.refresh_manager.RefreshEventMonitor
import com.gartatro.android.core_new.domain.refresh_manager.model.RefreshEventModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacement.server.Invite

/**
 * The notifications screen's requests tab, wired as the app component wires it: a newer
 * invitation version marks the requests read, lists them, and an accepted follow request makes
 * the requester a follower and leaves the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerTestApplication::class)
class NotificationRequestsTest {

    /**
     * The server starts when the test instance is built and is stopped in stop(), so each test
     * method runs against its own server.
     */
    private val app = ApplicationProvider.getApplicationContext<ServerTestApplication>()
    private val server = app.startServer()
    private val alice = server.store.newUser("alice").apply { isPrivate = true }
    private val bob = server.store.newUser("bob")
    /**
     * calls receives a text entry for every view call made through the recording view. shown keeps
     * each list passed to showContent and is guarded by its own lock, because content can arrive
     * off the test thread.
     */
    private val calls = mutableListOf<String>()
    private val shown = mutableListOf<List<FlexGridItem>>()

    @After
    fun stop() = app.stopServer(server)

    /** The list's pager and data holder run their work one task at a time on their own thread. */
    private fun waitFor(condition: () -> Boolean) {
        // Polls every 20 ms for at most 10 seconds. On timeout it returns without failing, so the
        // assertion that follows reports the failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    /**
     * Takes the most recently shown list under the same lock that showContent writes with, treats
     * no content yet as an empty list, and keeps only follow request items.
     */
    private fun followRequests() = synchronized(shown) { shown.lastOrNull() }.orEmpty().filterIsInstance<NotificationsRequestsFollowViewItem>()

    @Test
    fun anAcceptedFollowRequestMakesAFollowerAndLeavesTheList() = app.offMain {
        // Seeds one pending request keyed by requester then target, meaning bob asking to follow
        // alice, with the next invite version from the store.
        server.store.followRequests[bob.key to alice.key] = Invite(bob.key, 0L, server.store.nextInviteVersion())
        // Everything after this acts as alice, so the invitation list and the accept call are made
        // on her behalf.
        app.actAs(server, alice)
        val api = NotificationAPI.instance()
        val actions = UserChannelActionsAPI.instance()
        // Trampoline schedulers run every Rx step on the calling thread, so the test can check the
        // seen version straight after invalidate() without polling.
        val inPlace = object : SchedulersProvider {
            override fun main() = Schedulers.trampoline()
            override fun io() = Schedulers.trampoline()
            override fun computation() = Schedulers.trampoline()
            override fun single() = Schedulers.trampoline()
        }
        // The refresh monitor never emits, so only the explicit invalidate() below refreshes the
        // state. The device id is a fixed single value.
        val notificationState = NotificationStateManagerImpl(
            NotificationStateRepositoryImpl(api),
            object : RefreshEventMonitor { override fun observeRefreshEvents() = Observable.never<RefreshEventModel>() },
            inPlace,
            Single.just("device-1")
        )
        // Each accept and reject repository is created once. It is handed both to the command
        // fabric behind the remote mediator and to the command builders in the content mapper.
        val acceptFollow = AcceptUserFollowRequestRepositoryImpl(actions)
        val rejectFollow = RejectUserFollowRequestRepositoryImpl(actions)
        val acceptInvite = AcceptUserGroupInvitationRepositoryImpl(api)
        val rejectInvite = RejectUserGroupInvitationRepositoryImpl(api)
        val acceptJoin = AcceptUserGroupJoinRequestRepositoryImpl(api)
        val rejectJoin = RejectUserGroupJoinRequestRepositoryImpl(api)
        // One state manager and one reducer are shared by the data holder, its local mediator and
        // the pager, so all of them see the same list state.
        val stateManager = NotificationRequestsStateManagerImpl()
        val reducer = NotificationRequestsDataReducerImpl()
        // Built through the dependency module's own provider, so the data holder is assembled as
        // it is in the app.
        val dataHolder = NotificationRequestsModule.provideNotificationRequestsDataHolder(
            reducer,
            stateManager,
            NotificationRequestsDataLocalMediatorImpl(reducer, stateManager),
            NotificationsRequestsDataRemoteMediatorImpl(
                NotificationRequestsCommandsFabricImpl(acceptFollow, rejectFollow, acceptInvite, rejectInvite, acceptJoin, rejectJoin)
            )
        )
        val presenter = NotificationRequestsPresenterImpl(
            notificationState,
            MarkInvitationsReadRepositoryImpl(api),
            NotificationRequestsListPresenterDelegateImpl(
                NotificationRequestsDataPagerImpl(NotificationRequestsDataPageRepositoryImpl(GetInvitationsRepositoryImpl(api)), stateManager),
                dataHolder,
                NotificationRequestsContentBuilderImpl(
                    NotificationRequestsContentMapperImpl(
                        NotificationRequestsResourceProviderImpl(object : AppContextProvider { override val appContext = app }),
                        FollowRequestCommandsBuilderImpl(acceptFollow, rejectFollow),
                        GroupInviteCommandsBuilderImpl(acceptInvite, rejectInvite),
                        GroupJoinRequestCommandsBuilderImpl(acceptJoin, rejectJoin)
                    )
                )
            )
        )
        // Records every view call in calls. The delegate below overrides only showContent, so that
        // it can keep the shown lists.
        val recorder = recordingView<NotificationRequestsView>(calls)
        presenter.attach(object : NotificationRequestsView by recorder {
            override fun showContent(content: List<FlexGridItem>) { synchronized(shown) { shown += content } }
        })
        presenter.loadContent()
        // The state refresh carries the newer invitation version. The next assertion expects that
        // refresh to have marked alice's invitations read up to version 1.
        notificationState.invalidate()

        assertEquals(1L, alice.seenInviteVersion)
        // The list loads on its own thread, so the test polls until the follow request shows.
        waitFor { followRequests().isNotEmpty() }
        // single() fails the test unless exactly one follow request item is shown.
        val request = followRequests().single()
        // Chooses the accept command by its contract type and leaves the reject command unused.
        presenter.onCommand(request.commands.single { it.contract is NotificationCommandsContract.AcceptFollowRequest })
        // Waits for both ends: the screen losing the item and the server store losing the pending
        // request.
        waitFor { followRequests().isEmpty() && server.store.followRequests.isEmpty() }

        // Accepting must turn the request into a follow of alice by bob on the server.
        assertTrue(server.store.follows(bob.key, alice.key))
        assertTrue(server.store.followRequests.isEmpty())
        assertTrue(followRequests().isEmpty())
        presenter.detach()
    }
}
