package com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enteremail

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.R
import com.gartatro.android.app.application.GartatroApplicationMobile
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.app.features.auth.api.AuthRPCAPI
import com.gartatro.android.app.features.auth.repository.CheckEmailUniquenessRepositoryImpl
import com.gartatro.android.app.features.auth.steps.emailpassword.resourceprovider.EnterEmailResourceProviderImpl
import com.gartatro.android.app.features.awaitIo
import com.gartatro.android.app.features.identity.validation.email.EmailValidatorImpl
import com.gartatro.android.app.features.profile.onRealAppServer
import com.gartatro.android.app.features.profile.settings.passesThePasswordStep
import com.gartatro.android.app.features.profile.settings.settingsFromStart
import com.gartatro.android.app.features.profile.settings.account.updateidentities.UpdateIdentityActivity
import com.gartatro.android.app.features.reads
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.app.features.runInBackground
import com.gartatro.android.app.features.shownView
import com.gartatro.android.app.features.upload.SignedInTestApplication
import com.google.android.material.textfield.TextInputLayout
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The first step of adding an email to the account, as EnterEmailFragment joins it: a
 * free address goes on to its confirmation, one another account uses is refused, against the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInTestApplication::class)
class EnterEmailTest {

    @get:Rule val served = ServerRule()
    private val store = served.server.store
    // Taken once a test on the class's application uses it (the start's test runs the app's own).
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val app by lazy { context as SignedInTestApplication }
    private val calls = Collections.synchronizedList(mutableListOf<String>())
    private val texts = EnterEmailResourceProviderImpl(context.resources)

    // Before the REST service below is built: it reads the io scheduler once.
    init { runInBackground() }

    private val presenter = EnterEmailPresenterImpl(texts, EmailValidatorImpl(), CheckEmailUniquenessRepositoryImpl(AuthRPCAPI.instance()), LaunchType.ADD_EMAIL)

    @After
    fun stop() {
        presenter.detach()
        resetRx()
    }

    private fun submit(email: String): List<String> {
        calls.clear()
        presenter.submitIdentity(email)
        awaitIo()
        return calls.filter { it != "showProgress()" && it != "hideProgress()" }
    }

    @Test
    fun aFreeAddressGoesOnAndOneInUseIsRefused() {
        store.newUser("bob").email = "bob@mail.example"
        app.accessToken = store.issueTokens(store.newUser("alice")).access
        presenter.attach(recordingView(calls))
        assertEquals(listOf("setTitle(${texts.getAddEmailTitle()})"), calls)

        assertEquals(listOf("setVerifiedEmail(alice@mail.example)"), submit("alice@mail.example"))
        assertEquals(listOf("showEmailNotValidError(${texts.getEmailInUsedMessage()})"), submit("bob@mail.example"))
        assertEquals(listOf("showEmailNotValidError(${texts.getEmailNotValidMessage()})"), submit("bob@"))
    }

    /**
     * From the launcher's start, signed up: Settings > Account > the email's Change opens the steps
     * below their toolbar; the password step, the new address's step and the code's step each read
     * their title, then their field saying what it takes, then their action.
     */
    @Test
    @Config(application = GartatroApplicationMobile::class)
    fun fromTheStartEachStepOfANewAddressReadsItsTitleThenItsFieldThenItsAction() = onRealAppServer {
        val start = settingsFromStart("eve_mail")
        start.tap(start.shown.findViewById<View>(R.id.account))
        start.tap(start.shown.findViewById<View>(R.id.email_view))
        start.tap("Change")
        assertEquals(UpdateIdentityActivity::class.java, start.started.last())
        start.passesThePasswordStep()

        assertTrue(start.describe(), start.settleUntil { start.shown.findViewById<View>(R.id.email_layout)?.isShown == true })
        start.reads(R.id.toolbar, R.id.title, R.id.email_layout, R.id.auth_layout)
        assertEquals(context.getString(R.string.settings_account_information_item_email), (start.shownView(R.id.email_layout) as TextInputLayout).hint)
        start.shown.findViewById<TextView>(R.id.email_input).text = "eve.new@example.com"
        start.tap(start.shownView(R.id.auth_layout))

        assertTrue(start.describe(), start.settleUntil { start.shown.findViewById<View>(R.id.code_input_layout)?.isShown == true })
        start.reads(R.id.toolbar, R.id.confirmIdentityStepSubtitle, R.id.code_input_layout, R.id.next_button)
    }
}
