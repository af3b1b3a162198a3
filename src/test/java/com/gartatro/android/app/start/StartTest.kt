package com.gartatro.android.app.start

import androidx.fragment.app.FragmentActivity
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.auth.introduction.view.IntroductionActivity
import com.gartatro.android.app.features.home.HomeFragment
import com.gartatro.android.app.features.main.MainActivity
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.app.features.welcome.WelcomeActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start from its launcher: without a stored session, or with one the server doesn't know
 * (expired), it ends on the introduction screen; with one, stored by signing up through the app, on
 * the main screen's home tab, whose spotlight shows the server's (seeded) posts.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        // Before the application is created: its start builds the REST services, which read it once.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            RealApp.startServer()
            RealApp.server.store.loadSeed()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = RealApp.stopServer()
    }

    /** Components an earlier test of this JVM built go, so this application's start builds its own. */
    @Before
    fun dropComponents() = RealApp.dropComponents()

    @After
    fun stop() = resetRx()

    @Test
    fun withoutASessionTheLauncherEndsOnTheIntroduction() {
        val start = AppStart()
        start.launch()
        assertEquals(listOf(WelcomeActivity::class.java, IntroductionActivity::class.java), start.started)
        // Google and More options are buttons: each word lies on its button's own shape.
        listOf("Google", "More options").forEach { word ->
            assertTrue(word, (start.shownView(word) { it is android.widget.TextView && it.text.toString() == word }.parent as android.view.View).background != null)
        }
    }

    @Test
    fun withAStoredSessionTheServerDoesNotKnowTheLauncherEndsOnTheIntroduction() {
        val start = AppStart()
        start.app.getSharedPreferences("GARTATRO_SHARED_PREFS", 0).edit().putString("GARTATRO_REFRESH_TOKEN", "expired-token").commit()
        start.launch()
        assertEquals(listOf(WelcomeActivity::class.java, IntroductionActivity::class.java), start.started)
        assertEquals(null, start.app.getSharedPreferences("GARTATRO_SHARED_PREFS", 0).getString("GARTATRO_REFRESH_TOKEN", null))
    }

    @Test
    fun withASessionStoredBySigningUpTheLauncherEndsOnTheHomeTab() {
        val start = AppStart()
        val calls = signUp(start.app, "start.user@example.com", "start_user") { id ->
            synchronized(RealApp.server.store) { RealApp.server.store.outbox.filter { it.first == id }.map { it.second } }
        }
        assertTrue(calls.toString(), "showMainView()" in calls)
        start.launch()
        assertEquals(listOf(WelcomeActivity::class.java, MainActivity::class.java), start.started)
        val home = (start.shown as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertTrue(home.isVisible)
        // The spotlight lists the seeded posts of other users, newest first.
        assertTrue(start.settleUntil { start.spotlightPosts().isNotEmpty() })
        assertEquals("mira.holm" to "Harbour at dawn #sea", start.spotlightPosts().first().let { it.user.userName to it.caption })
    }
}
