package com.gartatro.android.app.start

import com.gartatro.android.app.features.auth.introduction.view.IntroductionActivity
import com.gartatro.android.app.features.welcome.WelcomeActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import replacement.server.ReplacementServer

/** The app's start from its launcher: without a stored session it ends on the introduction screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        private lateinit var server: ReplacementServer

        // Before the application is created: its start builds the REST services, which read it once.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ReplacementServer(0).start()
            System.setProperty("gartatro.api.base_url", "http://127.0.0.1:${server.boundPort}/api/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("gartatro.api.base_url")
        }
    }

    @Test
    fun withoutASessionTheLauncherEndsOnTheIntroduction() {
        val start = AppStart()
        start.launch()
        assertEquals(listOf(WelcomeActivity::class.java, IntroductionActivity::class.java), start.started)
    }
}
