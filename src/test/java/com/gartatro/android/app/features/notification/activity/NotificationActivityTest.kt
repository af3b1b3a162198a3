/*
 * Tests the notifications screen's activity tab in two ways. The first builds the presenter and
 * state manager by hand against the API of a server set up for the class, with trampoline
 * schedulers so all Rx work runs on the test thread and results can be read right after each call.
 * The second drives the full app from sign-up through Profile's notifications to the liked post
 * and back, checking layout positions and a follow back. Both seed likes and follows straight into
 * the server's store.
 */
package com.gartatro.android.app.features.notification.activity

import android.view.View
import com.gartatro.android.app.R
import com.gartatro.android.app.application.GartatroApplicationMobile
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.at
import com.gartatro.android.app.features.explore.signedUpStart
import com.gartatro.android.app.features.notification.NotificationsActivity
import com.gartatro.android.app.features.post_single.SinglePostActivity
import com.gartatro.android.app.features.profile.OnTheClassServer
import com.gartatro.android.app.features.profile.onRealAppServer
import com.gartatro.android.app.start.touch
import com.google.android.material.tabs.TabLayout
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacement.server.Post
import replacement.server.now

/**
 * The notifications screen's activity tab: a newer version from the notification state
 * marks the activity read on the server and shows what other people did.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerTestApplication::class)
class NotificationActivityTest : OnTheClassServer() {
    /**
     * Names of view methods called, filled by recordingView.
     */
    private val calls = mutableListOf<String>()
    /**
     * Every content list the presenter shows, in order; the test reads the last one.
     */
    private val shown = mutableListOf<List<FlexGridItem>>()
    /**
     * Lazy, so these are built only when a test uses them; the full-app test never touches them.
     */
    private val api by lazy { NotificationAPI.instance() }
    /**
     * The refresh monitor never emits, so the state only updates on an explicit invalidate; the
     * device id is fixed.
     */
    private val stateManager by lazy { NotificationStateManagerImpl(
        NotificationStateRepositoryImpl(api),
        object : com.gartatro.android.core_new.domain.refresh_manager.RefreshEventMonitor {
            override fun observeRefreshEvents() = Observable.never<com.gartatro.android.core_new.domain.refresh_manager.model.RefreshEventModel>()
        },
        object : SchedulersProvider {
            // Trampoline runs each task on the calling thread, so every Rx chain finishes before
            // the call that started it returns.
            override fun main() = Schedulers.trampoline()
            override fun io() = Schedulers.trampoline()
            override fun computation() = Schedulers.trampoline()
            override fun single() = Schedulers.trampoline()
        },
        Single.just("device-1")
    ) }
    private val presenter by lazy { NotificationActivityPresenterImpl(
        stateManager,
        MarkNotificationsReadRepositoryImpl(api),
        GetNotificationsRepositoryImpl(api),
        NotificationActivityContentBuilderImpl(
            NotificationActivityContentMapperImpl(
                NotificationActivityResourceProviderImpl(object : AppContextProvider { override val appContext = app })
            )
        )
    ) }

    @After
    fun stop() {
        // The full-app test runs under another application class and never built the presenter, so
        // this teardown is skipped for it.
        if (context !is ServerTestApplication) return
        presenter.detach()
        app.stopServer(server)
    }

    @Test
    fun aNewerVersionMarksTheActivityReadAndShowsWhoFollowedAndWhoLiked() = app.offMain {
        // The follow is notified before the like, yet the like is expected first in the shown
        // items.
        val post = Post("post-1", alice.key, "regular", 0L).apply { draft = false; caption = "Summit" }
        server.store.posts[post.key] = post
        server.store.follows[bob.key to alice.key] = 0L
        server.store.notify(alice.key, "following", bob.key)
        post.likes[bob.key] = 0L
        server.store.notify(alice.key, "post_like", bob.key, post.key)

        app.actAs(server, alice)
        val recorder = recordingView<NotificationActivityView>(calls)
        // Every view method except showContent goes to the recorder; showContent is overridden to
        // keep the items.
        presenter.attach(object : NotificationActivityView by recorder {
            override fun showContent(content: List<FlexGridItem>) { shown += content }
        })
        presenter.loadContent()
        // Two notifications were posted, so invalidating is expected to find version 2 and mark it
        // read on the server.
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
        // The seen version is reset to 0 by hand; since the state manager sees no newer version,
        // it is expected not to mark it read again.
        stateManager.invalidate()
        assertEquals(0L, alice.seenNotifVersion)
    }

    /**
     * From the launcher's start, signed up: Profile's notifications list a like, its avatar a small square beside its words and the liked post one at its end,
     * and a touch on its row's centre opens the liked post; a follow's row has its Follow at its end, and a touch on it follows back.
     */
    @Test
    @Config(application = GartatroApplicationMobile::class)
    fun aTouchOnTheCentreOfALikesRowOpensThePost() = onRealAppServer {
        // Seeds the store before the app starts, holding the store's lock because server threads
        // may read it concurrently.
        val start = signedUpStart("nia") {
            val store = RealApp.server.store
            val nia = store.userByName("nia")!!
            val ben = store.newUser("ben")
            val post = RealApp.post(nia, "Summit")
            synchronized(store) {
                store.follows[ben.key to nia.key] = now()
                store.notify(nia.key, "following", ben.key)
                post.likes[ben.key] = now()
                store.notify(nia.key, "post_like", ben.key, post.key)
            }
        }
        start.tap(start.shown.findViewById<TabLayout>(R.id.tabs).getTabAt(4)!!.view)
        start.tap(R.id.option_notifications)
        assertEquals(start.describe(), NotificationsActivity::class.java, start.shown.javaClass)
        val post = start.shownView("the liked post") { it.id == R.id.post_view }
        val user = (post.parent as View).findViewById<View>(R.id.user_view)
        val (avatar, words) = listOf(R.id.channel_avatar_view2, R.id.description).map { user.findViewById<View>(it) }
        // Right edge of a view on screen, from its left position plus its width.
        val end = { view: View -> at(view)[0] + view.width }
        // The avatar is a square of at most 48 px starting within 16 px of the left edge; the
        // words start right of it and begin above its bottom.
        assertTrue(start.describe(), avatar.width == avatar.height && avatar.width in 1..48 && at(avatar)[0] < 16 && at(words)[0] >= at(avatar)[0] + avatar.width && at(words)[1] < at(avatar)[1] + avatar.height)
        // The post thumbnail matches the avatar's size and top, sits right of the user block and
        // ends within 16 px of the right edge.
        assertTrue(start.describe(), post.width == avatar.width && post.height == avatar.height && at(post)[1] == at(avatar)[1] && end(post) > post.rootView.width - 16 && at(post)[0] >= end(user))
        val toggle = start.shownView("the follow's Follow") { it.id == R.id.follow_toggle }
        val follower = (toggle.parent as View).findViewById<View>(R.id.user_view)
        assertTrue(start.describe(), end(toggle) > toggle.rootView.width - 16 && at(toggle)[0] >= end(follower) && at(toggle)[1] < at(follower)[1] + follower.height)
        // Taps the button inside the toggle, then waits until the store records the signed-up user
        // following back.
        start.tap(toggle.findViewById<View>(R.id.followStatusButton))
        val (nia, ben) = listOf("nia", "ben").map { RealApp.server.store.userByName(it)!!.key }
        assertTrue(start.describe(), start.settleUntil { synchronized(RealApp.server.store) { RealApp.server.store.follows(nia, ben) } })
        touch(user.parent as View)
        start.settle()
        assertEquals(start.describe(), SinglePostActivity::class.java, start.shown.javaClass)
        // The post's screen: its toolbar on top, the post below it, and its back returns to the notifications.
        val toolbar = start.shown.findViewById<View>(R.id.single_post_toolbar)
        val content = start.shown.findViewById<View>(android.R.id.content)
        // Height of the system status bar from the platform's own dimension resource; the toolbar
        // is expected to start just below it, with the post below the toolbar.
        val statusBar = start.app.resources.getDimensionPixelSize(start.app.resources.getIdentifier("status_bar_height", "dimen", "android"))
        val postTop = at(start.shown.findViewById(R.id.single_post_recycler))[1]
        assertTrue("content ${at(content)[1]}, toolbar ${at(toolbar)[1]}+${toolbar.height}, post $postTop", at(toolbar)[1] == at(content)[1] + statusBar && toolbar.height > 0 && postTop >= at(toolbar)[1] + toolbar.height)
        start.tap(toolbar.findViewById<View>(R.id.closeButton))
        start.settle()
        assertEquals(start.describe(), NotificationsActivity::class.java, start.shown.javaClass)
    }
}
