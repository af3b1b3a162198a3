package com.gartatro.android.app.features.welcome

import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.recordingView
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start's session restore, the welcome presenter from the app's component with the
 * app's own token provider: a stored session is renewed at the replacement server, the user is
 * logged in, the device's time zone reaches the profile, and the main screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class SessionRestoreTest : RealAppTest() {

    private val zone = TimeZone.getDefault()

    @After fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun aStoredSessionIsRestoredAndTheDevicesTimeZoneSent() {
        val me = server.store.newUser("returning")
        RealApp.signIn(me)
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        val calls = CopyOnWriteArrayList<String>()
        val presenter = AppComponentHolder.get().welcomePresenterFactory.create(emptyList())
        presenter.attach(recordingView<WelcomeView>(calls))

        presenter.onWelcome()

        assertTrue(calls.toString(), RealApp.until { "openMainScreenActivity()" in calls })
        assertTrue(RealApp.until { synchronized(server.store) { me.timezone } == "Europe/Berlin" })
        assertEquals("Europe/Berlin", AppComponentHolder.get().userInfoSharedPreferences.userTimezone)
    }
}
