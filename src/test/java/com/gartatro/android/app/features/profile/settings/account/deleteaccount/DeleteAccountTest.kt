/*
 * Drives account deletion end to end from the launcher on a signed-in test app and its server. The
 * result is read in three places: the started activity, the store's user record and the app's
 * shared preferences. Each confirmation is Robolectric's latest dialog at the moment of its tap:
 * first an alert with a positive button, then a list whose first row is tapped.
 */
package com.gartatro.android.app.features.profile.settings.account.deleteaccount

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.gartatro.android.app.R
import com.gartatro.android.app.features.auth.options.AuthOptionsActivity
import com.gartatro.android.app.features.profile.settings.settingsFromStart
import com.gartatro.android.app.features.user.SignedInScreenTest
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Deleting the account from the start, signed up, through Settings > Account > Delete account
 * (its toolbar on top): after both confirmations the server deletes the user, the stored session is
 * gone and the sign-in options open.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest : SignedInScreenTest() {

    private val app = session.app
    private val store = server.store

    @Test
    fun theConfirmedDeletionReachesTheServerAndEndsTheSession() {
        val start = settingsFromStart("leaving_lee")
        val lee = store.userByName("leaving_lee")!!
        start.tap(start.shown.findViewById<View>(R.id.account))
        start.tap(start.shown.findViewById<View>(R.id.delete_account))
        assertEquals(DeleteAccountActivity::class.java, start.started.last())
        val toolbar = start.shown.findViewById<View>(R.id.toolbar)
        val button = start.shown.findViewById<View>(R.id.delete_account_button)
        // The toolbar must be visible and must end at or above the button's top edge.
        assertTrue(toolbar.isShown && toolbar.bottom <= button.top)

        tap(button)
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        tap(menu.listView.getChildAt(0))
        // settle lets the deletion's requests and the navigation that follows them finish before
        // the checks.
        start.settle()

        assertEquals(AuthOptionsActivity::class.java, start.started.last())
        assertTrue(synchronized(store) { lee.deactivated })
        // A null refresh token means the stored session was cleared on the device.
        assertNull(app.getSharedPreferences("GARTATRO_SHARED_PREFS", Context.MODE_PRIVATE).getString("GARTATRO_REFRESH_TOKEN", null))
    }
}
