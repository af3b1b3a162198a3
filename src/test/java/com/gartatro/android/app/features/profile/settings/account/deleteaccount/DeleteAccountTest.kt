package com.gartatro.android.app.features.profile.settings.account.deleteaccount

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.R
import com.gartatro.android.app.application.GartatroApplicationMobile
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.app.features.auth.options.AuthOptionsActivity
import com.gartatro.android.app.features.dropComponents
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.core_new.CoreComponentHolder
import com.gartatro.android.core_new.domain.device_id.DeviceIdSharedPreferencesManagerImpl
import com.google.firebase.FirebaseApp
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Deleting the account (job 41) in the app's own application, signed in: after both confirmations
 * the server deletes the user, the stored session is gone and the sign-in options open.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {

    companion object {
        private lateinit var served: ServerRule

        // Before the application is created: its start builds REST services, which read the address once.
        @BeforeClass
        @JvmStatic
        fun start() {
            served = ServerRule()
            dropComponents(AppComponentHolder, CoreComponentHolder)
        }

        @AfterClass
        @JvmStatic
        fun stop() = served.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<GartatroApplicationMobile>()
    private val store = served.server.store

    @Test
    fun theConfirmedDeletionReachesTheServerAndEndsTheSession() {
        val alice = store.newUser("alice")
        val tokens = store.issueTokens(alice)
        app.tokenProvider.init(tokens.refresh, tokens.access, 3_600_000L).blockingGet()
        // What Firebase's own provider does at a process start, and Robolectric doesn't.
        FirebaseApp.initializeApp(app)
        // The id a device has stored (the first one comes from Firebase Installations, not served here).
        DeviceIdSharedPreferencesManagerImpl(object : AppContextProvider { override val appContext: Context = app }).setDeviceId("device-1")
        val screen = Robolectric.buildActivity(DeleteAccountActivity::class.java).setup().get()

        screen.findViewById<android.view.View>(R.id.delete_account_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        menu.listView.performItemClick(menu.listView.getChildAt(0), 0, 0)

        val deadline = System.currentTimeMillis() + 20_000
        var next: String? = null
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            next = shadowOf(app).nextStartedActivity?.component?.className
            Thread.sleep(20)
        }
        assertEquals(AuthOptionsActivity::class.java.name, next)
        assertTrue(synchronized(store) { alice.deactivated })
        assertNull(app.getSharedPreferences("GARTATRO_SHARED_PREFS", Context.MODE_PRIVATE).getString("GARTATRO_REFRESH_TOKEN", null))
    }
}
