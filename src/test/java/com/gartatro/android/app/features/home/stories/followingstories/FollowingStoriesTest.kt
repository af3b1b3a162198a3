package com.gartatro.android.app.features.home.stories.followingstories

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
 * The home tab's stories page (job 9), its presenter as the app's component injects it into the
 * following-stories fragment: the stories of the channels the viewer follows, not of others.
 */
@RunWith(RobolectricTestRunner::class)
class FollowingStoriesTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = RealApp.startServer()
        @AfterClass @JvmStatic fun stopServer() = RealApp.stopServer()
    }

    @Before fun open() { RealApp.open() }
    @After fun reset() = resetRx()

    @Test
    fun theStoriesOfFollowedChannelsAreShown() {
        val me = server.store.newUser("viewer")
        val alice = server.store.newUser("alice")
        val bob = server.store.newUser("bob")
        val day = now() + 86_400_000L
        val followed = RealApp.post(alice, "Sunrise", role = "moment").apply { expiresAt = day }
        val other = RealApp.post(bob, "Lunch", role = "moment").apply { expiresAt = day }
        synchronized(server.store) { server.store.follows[me.key to alice.key] = now() }
        RealApp.signIn(me)
        val calls = CopyOnWriteArrayList<String>()
        val presenter = FollowingStoriesFragment().also { AppComponentHolder.get().inject(it) }.presenter

        presenter.attach(recordingView<FollowingStoriesView>(calls))

        assertTrue(calls.toString(), RealApp.until { calls.any { it.startsWith("showContent(") && "lastMomentKey=${followed.key}" in it } })
        assertFalse(calls.any { "lastMomentKey=${other.key}" in it })
    }
}
