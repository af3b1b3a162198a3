package com.gartatro.android.app.features.profile.settings.account.deleteaccount

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.gartatro.android.app.R
import com.gartatro.android.app.features.auth.options.AuthOptionsActivity
import com.gartatro.android.app.features.user.SignedInScreenTest
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Deleting the account (job 41) in the app's own application, signed in: after both confirmations
 * the server deletes the user, the stored session is gone and the sign-in options open.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest : SignedInScreenTest() {

    private val app = session.app
    private val store = server.store

    @Test
    fun theConfirmedDeletionReachesTheServerAndEndsTheSession() {
        val alice = store.newUser("alice")
        session.signIn(alice)
        val screen = session.open(DeleteAccountActivity::class.java, Intent(app, DeleteAccountActivity::class.java))

        tap(screen.findViewById<android.view.View>(R.id.delete_account_button))
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        tap(menu.listView.getChildAt(0))

        var next: String? = null
        session.settleUntil { next = shadowOf(app).nextStartedActivity?.component?.className; next != null }
        assertEquals(AuthOptionsActivity::class.java.name, next)
        assertTrue(synchronized(store) { alice.deactivated })
        assertNull(app.getSharedPreferences("GARTATRO_SHARED_PREFS", Context.MODE_PRIVATE).getString("GARTATRO_REFRESH_TOKEN", null))
    }
}
