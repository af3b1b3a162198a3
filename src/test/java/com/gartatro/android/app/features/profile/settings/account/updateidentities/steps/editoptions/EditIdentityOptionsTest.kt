/*
 * Tests removing a sign-in identity through the options presenter against the test server, and
 * walks from the launcher's start to the options screen of the email. Each removal builds a new
 * presenter, attaches a view that records every call as text into the shared list, taps remove and
 * then confirms, waits with awaitIo, and drops progress calls before comparing. The server's store
 * is changed from other threads, so the test reads it inside the store's lock. runInBackground has
 * to run in init before the REST services are built, and resetRx after each test undoes it.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.editoptions

import android.app.Application
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.R
import com.gartatro.android.app.application.GartatroApplicationMobile
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.app.features.awaitIo
import com.gartatro.android.app.features.identity.api.IdentityAPI
import com.gartatro.android.app.features.profile.onRealAppServer
import com.gartatro.android.app.features.profile.settings.settingsFromStart
import com.gartatro.android.app.features.profile.settings.account.updateidentities.UpdateIdentityActivity
import com.gartatro.android.app.features.profile.settings.account.updateidentities.models.UpdateIdentityType
import com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.editoptions.data.RemoveIdentityRepository
import com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.editoptions.resourceprovider.EditIdentityOptionsResourceProviderImpl
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.app.features.runInBackground
import com.gartatro.android.app.features.toolbarOnTop
import com.gartatro.android.app.features.top
import com.gartatro.android.app.features.upload.SignedInTestApplication
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Removing a sign-in identity from the account settings, as EditIdentityOptionsFragment joins it, against the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInTestApplication::class)
class EditIdentityOptionsTest {

    /**
     * The rule runs the server for each test; its store holds the users the tests seed and later
     * read back.
     */
    @get:Rule val served = ServerRule()
    private val store = served.server.store
    // Taken once a test on the class's application uses it (the start's test runs the app's own).
    private val app by lazy { ApplicationProvider.getApplicationContext<Application>() as SignedInTestApplication }
    /**
     * Synchronized because the recording view may be called from the thread the presenter answers
     * on, while the test thread clears and reads the list.
     */
    private val calls = Collections.synchronizedList(mutableListOf<String>())

    // Before the REST services below are built: they read the io scheduler once.
    init { runInBackground() }

    /**
     * Each call builds a new presenter, so nothing from one removal carries into the next; it
     * talks to the server through the identity API and takes its texts from the application's
     * resources.
     */
    private fun presenter(identity: String, type: UpdateIdentityType) =
        EditIdentityOptionsPresenterImpl(RemoveIdentityRepository(IdentityAPI.instance()), EditIdentityOptionsResourceProviderImpl(app.resources), identity, type, true)

    @After
    fun stop() = resetRx()

    /**
     * Returns the view calls of one full removal. For the phone this is the title, then the
     * confirmation dialog, then notifyIdentityDeleted.
     */
    private fun remove(identity: String, type: UpdateIdentityType): List<String> {
        calls.clear()
        // The view is attached before the taps, so the title that is shown on attach is recorded
        // ahead of the dialog.
        presenter(identity, type).apply { attach(recordingView(calls)); onRemoveClicked(); onRemoveConfirmed() }
        awaitIo()
        // Progress calls are removed so the expected lists do not depend on how often progress is
        // shown.
        return calls.filter { it != "showProgress()" && it != "hideProgress()" }
    }

    @Test
    fun thePhoneNumberIsRemovedButTheLastIdentityIsKept() {
        // Alice starts with two identities, an email and a phone number.
        val alice = store.newUser("alice").apply { email = "alice@mail.example"; phone = "+4915112345678" }
        app.accessToken = store.issueTokens(alice).access

        assertEquals(listOf("showIdentityTitle(+4915112345678)", "showRemoveIdentityDialog(${app.getString(R.string.settings_account_edit_identity_remove_phone_number_dialog_message)})",
            "notifyIdentityDeleted()"), remove("+4915112345678", UpdateIdentityType.EDIT_PHONE_NUMBER))
        // After the phone is removed, only the email is left and the phone is null.
        assertEquals(listOf("alice@mail.example", null), synchronized(store) { listOf(alice.email, alice.phone) })

        // The email is now her only identity, so removing it ends in the general unknown-error
        // text and the email stays stored.
        assertEquals("showError(${app.getString(R.string.general_error_unknown)})", remove("alice@mail.example", UpdateIdentityType.EDIT_EMAIL).last())
        assertEquals("alice@mail.example", synchronized(store) { alice.email })
    }

    /**
     * From the launcher's start, signed up: Settings > Account > the email opens its options below
     * their toolbar, whose up arrow leads back to the account settings.
     */
    @Test
    @Config(application = GartatroApplicationMobile::class)
    fun fromTheStartTheOptionsOfTheEmailLieBelowTheirToolbarWhoseUpArrowLeadsBack() = onRealAppServer {
        // Signs up a user from the start and opens Settings.
        val start = settingsFromStart("ida_options")
        start.tap(start.shown.findViewById<View>(R.id.account))
        val account = start.shown
        start.tap(account.findViewById<View>(R.id.email_view))
        assertEquals(UpdateIdentityActivity::class.java, start.started.last())
        val toolbar = start.toolbarOnTop()
        val change = start.shownView("Change") { it.id == R.id.change_button }
        // The top of the Change button lies at or below the bottom of the toolbar, so the toolbar
        // does not cover the options.
        assertTrue(start.describe(), top(change) >= top(toolbar) + toolbar.height)
        start.tap(start.shownView("up arrow") { it is ImageButton && it.parent is Toolbar })
        // The up arrow returns to the exact account screen view that was shown before.
        assertEquals(account, start.shown)
    }
}
