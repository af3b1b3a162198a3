package com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enteremail

import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.app.features.auth.api.AuthRPCAPI
import com.gartatro.android.app.features.auth.repository.CheckEmailUniquenessRepositoryImpl
import com.gartatro.android.app.features.auth.steps.emailpassword.resourceprovider.EnterEmailResourceProviderImpl
import com.gartatro.android.app.features.awaitIo
import com.gartatro.android.app.features.identity.validation.email.EmailValidatorImpl
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.app.features.runInBackground
import com.gartatro.android.app.features.upload.SignedInTestApplication
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The first step of adding an email to the account (job 41), as EnterEmailFragment joins it: a
 * free address goes on to its confirmation, one another account uses is refused, against the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInTestApplication::class)
class EnterEmailTest {

    @get:Rule val served = ServerRule()
    private val store = served.server.store
    private val app = ApplicationProvider.getApplicationContext<SignedInTestApplication>()
    private val calls = Collections.synchronizedList(mutableListOf<String>())
    private val texts = EnterEmailResourceProviderImpl(app.resources)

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
}
