package com.gartatro.android.app.features.notification.activity

import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.deferredaction.notification.NotificationStateManagerImpl
import com.gartatro.android.app.deferredaction.notification.repository.NotificationStateRepositoryImpl
import com.gartatro.android.app.features.notification.adapters.NotificationsActivityFollowingViewItem
import com.gartatro.android.app.features.notification.adapters.NotificationsActivityPostRelatedViewItem
import com.gartatro.android.app.features.notification.data.impl.GetNotificationsRepositoryImpl
import com.gartatro.android.app.features.notification.data.impl.MarkNotificationsReadRepositoryImpl
import com.gartatro.android.app.features.notification.data.impl.rest.NotificationAPI
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.user.ServerTestApplication
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.rx.SchedulersProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacement.server.Post

/**
 * The notifications screen's activity tab (job 31): a newer version from the notification state
 * marks the activity read on the server and shows what other people did.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerTestApplication::class)
class NotificationActivityTest {

    private val app = ApplicationProvider.getApplicationContext<ServerTestApplication>()
    private val server = app.startServer()
    private val alice = server.store.newUser("alice")
    private val bob = server.store.newUser("bob")
    private val calls = mutableListOf<String>()
    private val shown = mutableListOf<List<FlexGridItem>>()
    private val api = NotificationAPI.instance()
    private val stateManager = NotificationStateManagerImpl(
        NotificationStateRepositoryImpl(api),
        object : com.gartatro.android.core_new.domain.refresh_manager.RefreshEventMonitor {
            override fun observeRefreshEvents() = Observable.never<com.gartatro.android.core_new.domain.refresh_manager.model.RefreshEventModel>()
        },
        object : SchedulersProvider {
            override fun main() = Schedulers.trampoline()
            override fun io() = Schedulers.trampoline()
            override fun computation() = Schedulers.trampoline()
            override fun single() = Schedulers.trampoline()
        },
        Single.just("device-1")
    )
    private val presenter = NotificationActivityPresenterImpl(
        stateManager,
        MarkNotificationsReadRepositoryImpl(api),
        GetNotificationsRepositoryImpl(api),
        NotificationActivityContentBuilderImpl(
            NotificationActivityContentMapperImpl(
                NotificationActivityResourceProviderImpl(object : AppContextProvider { override val appContext = app })
            )
        )
    )

    @After
    fun stop() {
        presenter.detach()
        app.stopServer(server)
    }

    @Test
    fun aNewerVersionMarksTheActivityReadAndShowsWhoFollowedAndWhoLiked() = app.offMain {
        val post = Post("post-1", alice.key, "regular", 0L).apply { draft = false; caption = "Summit" }
        server.store.posts[post.key] = post
        server.store.follows[bob.key to alice.key] = 0L
        server.store.notify(alice.key, "following", bob.key)
        post.likes[bob.key] = 0L
        server.store.notify(alice.key, "post_like", bob.key, post.key)

        app.actAs(server, alice)
        val recorder = recordingView<NotificationActivityView>(calls)
        presenter.attach(object : NotificationActivityView by recorder {
            override fun showContent(content: List<FlexGridItem>) { shown += content }
        })
        presenter.loadContent()
        stateManager.invalidate()

        assertEquals(2L, alice.seenNotifVersion)
        val items = shown.last()
        val like = items[0] as NotificationsActivityPostRelatedViewItem
        assertEquals("post-1", like.postDataView.postKey)
        assertEquals(listOf(UserChannelKey(bob.key)), like.notificationUserItemViewModel.userView.map { it.channelKey })
        val follow = items[1] as NotificationsActivityFollowingViewItem
        assertEquals(listOf(UserChannelKey(bob.key)), follow.notificationUserItemViewModel.userView.map { it.channelKey })
        assertEquals(2, items.size)

        // The same version again is not marked read a second time.
        alice.seenNotifVersion = 0L
        stateManager.invalidate()
        assertEquals(0L, alice.seenNotifVersion)
    }
}
