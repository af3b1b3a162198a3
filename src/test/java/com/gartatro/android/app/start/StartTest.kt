package com.gartatro.android.app.start

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.gartatro.android.app.R
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.auth.AuthActivity
import com.gartatro.android.app.features.auth.introduction.view.IntroductionActivity
import com.gartatro.android.app.features.auth.options.AuthOptionsActivity
import com.gartatro.android.app.features.auth.steps.confirmidentity.ConfirmIdentityAuthActivity
import com.gartatro.android.app.features.auth.steps.userdata.UserDataActivity
import com.gartatro.android.app.features.home.HomeFragment
import com.gartatro.android.app.features.main.MainActivity
import com.gartatro.android.app.features.reads
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.app.features.shownView
import com.gartatro.android.app.features.toolbarOnTop
import com.gartatro.android.app.features.welcome.WelcomeActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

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

    /**
     * A new address signs up by touch from the introduction's More options and Email: the address's
     * step, the mailed code's step and the username step each lie below their toolbar (whose up
     * arrow leads back) and read their title, then their fields saying what they take, then their
     * action; the last opens the main screen.
     */
    @Test
    fun aNewAddressSignsUpByTouchThroughStepsThatReadTitleThenFieldThenAction() {
        val start = AppStart()
        // Online for WorkManager's CONNECTED constraint, with a WorkManager of this application (as signUp sets them).
        val connectivity = start.app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val configuration = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(start.app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        start.launch()
        start.tap("More options")
        start.tap("Email")
        assertEquals(AuthActivity::class.java, start.started.last())
        fun hint(id: Int) = (start.shownView(id) as TextInputLayout).hint.toString()
        fun reads(vararg ids: Int) {
            start.toolbarOnTop()
            start.reads(R.id.toolbar, *ids)
        }
        fun up() = start.tap(start.shownView("up arrow") { it is ImageButton && it.parent is Toolbar })
        reads(R.id.title, R.id.email_layout, R.id.next_button)
        assertEquals(start.app.getString(R.string.settings_account_information_item_email), hint(R.id.email_layout))
        up()
        assertEquals(AuthOptionsActivity::class.java, start.shown.javaClass)
        start.tap("Email")

        val email = "touch.user@example.com"
        start.shown.findViewById<TextView>(R.id.email_input).text = email
        start.tap(start.shownView(R.id.next_button))
        start.tap(start.app.getString(R.string.auth_introduction_confirm_age_dialog_positive_button_label))
        assertEquals(ConfirmIdentityAuthActivity::class.java, start.started.last())
        fun mail() = synchronized(RealApp.server.store) { RealApp.server.store.outbox.lastOrNull { it.first == email }?.second }
        assertTrue(start.settleUntil { mail() != null })
        reads(R.id.confirmIdentityStepSubtitle, R.id.identityText, R.id.code_input_layout, R.id.next_button)
        start.shown.findViewById<TextView>(R.id.code_input).text = mail()!!.trim().substringAfterLast(' ')
        start.tap(start.shownView(R.id.next_button))

        assertEquals(UserDataActivity::class.java, start.started.last())
        reads(R.id.sub_title, R.id.username_input_layout, R.id.password_layout, R.id.finish_button)
        assertEquals(listOf(start.app.getString(R.string.layout_username), start.app.getString(R.string.settings_account_edit_password_title)),
            listOf(hint(R.id.username_input_layout), hint(R.id.password_layout)))
        start.shown.findViewById<TextView>(R.id.username).text = "touch_user"
        start.shown.findViewById<TextView>(R.id.passwordInput).text = "secret-password"
        start.tap(start.shownView(R.id.finish_button))
        assertTrue(start.started.toString(), MainActivity::class.java in start.started)
    }
}
