/*
 * Tests the change-password flow two ways. The presenter runs over the real UserAPI against a
 * ServerRule server, and the full screens run from the launcher on the app's own application. The
 * presenter test stores alice with a hashed password and gives the test application her access
 * token. It then drives each change in two steps, confirming the current password and then setting
 * a new one, while recording the view's calls. runInBackground in init must come before the
 * presenter is built, and resetRx in stop undoes it. Each change is checked by the recorded calls
 * and by the store's checkPassword.
 */
package com.gartatro.android.app.features.profile.settings.account.changepassword

import android.app.Application
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.R
import com.gartatro.android.app.application.GartatroApplicationMobile
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.app.features.awaitIo
import com.gartatro.android.app.features.profile.onRealAppServer
import com.gartatro.android.app.features.profile.settings.passesThePasswordStep
import com.gartatro.android.app.features.profile.settings.settingsFromStart
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.settings.account.changepassword.repository.ChangePasswordRepository
import com.gartatro.android.app.features.profile.settings.account.changepassword.resourceprovider.ChangePasswordResourceProviderImpl
import com.gartatro.android.app.features.reads
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.app.features.runInBackground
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

/** Changing the password from the account settings, as ChangePasswordActivity joins it, against the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInTestApplication::class)
class ChangePasswordTest {

    @get:Rule val served = ServerRule()
    private val server = served.server
    // Taken once a test on the class's application uses it (the start's test runs the app's own).
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val app by lazy { context as SignedInTestApplication }
    /**
     * Synchronized because view calls may arrive on the io thread while the test thread reads and
     * clears the list.
     */
    private val calls = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Only the hash is stored; checkPassword later compares each attempt against it.
     */
    private val alice = server.store.newUser("alice").apply { passwordHash = server.store.hash("old-secret") }


    // Before the REST service below is built: it reads the io scheduler once.
    init { runInBackground() }

    /**
     * Built after the init block above, because Kotlin runs property initializers and init blocks
     * in declaration order.
     */
    private val presenter =
        ChangePasswordPresenterImpl(ChangePasswordRepository(UserAPI.instance()), ChangePasswordResourceProviderImpl(context.resources), "alice@mail.example")

    @After
    fun stop() {
        presenter.detach()
        resetRx()
    }

    /**
     * Runs one full change and waits for its io work. The list is cleared first, so earlier calls
     * don't leak in, and the returned calls leave out the progress toggles, so only the flow's
     * steps remain.
     */
    private fun change(current: String, new: String): List<String> {
        calls.clear()
        presenter.onPasswordConfirmed(current)
        presenter.onNewPasswordSet(new)
        awaitIo()
        return calls.filter { it != "showProgress()" && it != "hideProgress()" }
    }

    @Test
    fun theRightCurrentPasswordIsReplacedAndAWrongOneShowsTheError() {
        app.accessToken = server.store.issueTokens(alice).access
        presenter.attach(recordingView(calls))
        // Attaching alone opens the first step.
        assertEquals(listOf("showEnterCurrentPassword()"), calls)

        // A right current password moves to the new-password step, and the server then confirms
        // the update.
        assertEquals(listOf("showEnterNewPassword()", "notifyPasswordUpdated()"), change("old-secret", "new-secret"))
        assertTrue(server.store.checkPassword(alice, "new-secret"))

        // The old password no longer matches, yet the new-password step is still shown; the
        // refusal comes only after the new one is set, as the generic unknown error, and the
        // stored password stays the first new one.
        assertEquals(listOf("showEnterNewPassword()", "showError(${app.getString(R.string.general_error_unknown)})"),
            change("old-secret", "third-secret"))
        assertTrue(server.store.checkPassword(alice, "new-secret"))
    }

    /**
     * From the launcher's start, signed up: Settings > Account > Password opens Change password with
     * its toolbar on top; each step reads its title, then its field saying what it takes, then
     * Continue; the up arrow goes back a step, and from the first to the account settings.
     */
    @Test
    @Config(application = GartatroApplicationMobile::class)
    fun fromTheStartEachStepReadsItsTitleThenItsFieldThenContinueAndTheUpArrowLeads() = onRealAppServer {
        val start = settingsFromStart("pat_pw")
        start.tap(start.shown.findViewById<View>(R.id.account))
        val account = start.shown
        start.tap(account.findViewById<View>(R.id.edit_password))
        assertEquals(ChangePasswordActivity::class.java, start.started.last())
        start.passesThePasswordStep()
        // describe() is the failure message, so a timeout reports what was on screen.
        assertTrue(start.describe(), start.settleUntil { start.shown.findViewById<View>(R.id.createPasswordStepSubtitle)?.isShown == true })
        start.reads(R.id.toolbar, R.id.title, R.id.createPasswordStepSubtitle, R.id.password_layout, R.id.auth_layout)

        // The up arrow is found by its shape: an ImageButton whose direct parent is a Toolbar.
        fun up() = start.tap(start.shownView("up arrow") { it is ImageButton && it.parent is Toolbar })
        up()
        // The first up stays in the activity and goes back to the password step, so the
        // new-password subtitle disappears.
        assertTrue(start.describe(), start.settleUntil { start.shown.findViewById<View>(R.id.createPasswordStepSubtitle) == null })
        up()
        // The second up leaves Change password, and the account settings view shown is the same
        // instance as before.
        assertEquals(account, start.shown)
    }
}
