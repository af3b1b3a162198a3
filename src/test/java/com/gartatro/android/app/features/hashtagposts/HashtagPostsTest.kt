package com.gartatro.android.app.features.hashtagposts

import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.resetRx
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import replacement.server.now

/**
 * A hashtag's page (job 21), its presenter from the app's component: the posts tagged with it,
 * and whether the viewer follows the tag.
 */
@RunWith(RobolectricTestRunner::class)
class HashtagPostsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = RealApp.startServer()
        @AfterClass @JvmStatic fun stopServer() = RealApp.stopServer()
    }

    @Before fun open() { RealApp.open() }
    @After fun reset() = resetRx()

    @Test
    fun theTaggedPostsAndTheFollowStatusAreShown() {
        val me = server.store.newUser("viewer")
        val alice = server.store.newUser("alice")
        RealApp.post(alice, "Boats in the #harbour")
        RealApp.post(alice, "Mountain air")
        synchronized(server.store) { server.store.hashtagFollows[me.key to "harbour"] = now() }
        RealApp.signIn(me)
        val calls = CopyOnWriteArrayList<String>()
        val presenter = AppComponentHolder.get().hashtagPostsPresenterFactory.create("#harbour")

        presenter.attach(recordingView<HashtagPostsView>(calls))

        assertTrue(calls.toString(), RealApp.until { calls.any { it.startsWith("showContent(") && "Boats in the #harbour" in it } })
        assertTrue(calls.toString(), RealApp.until { calls.any { it.startsWith("updateIsFollowingStatus(") && "following=true" in it } })
        assertFalse(calls.any { "Mountain air" in it })
    }
}
