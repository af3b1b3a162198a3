/*
 * Unit-tests EmailPasswordPresenterImpl with the real email and password validators and a
 * hand-made uniqueness repository. The repository records each checked email and returns whatever
 * answer holds at that moment. runRxInPlace in @Before makes each Rx step finish before
 * onNextClicked returns, so calls can be asserted at once. The presenter is attached and calls is
 * then cleared, so only each step's own view calls are compared.
 */
package com.gartatro.android.app.features.auth.steps.emailpassword

import com.gartatro.android.app.features.auth.repository.CheckEmailUniquenessRepository
import com.gartatro.android.app.features.auth.repository.UserIdentityData
import com.gartatro.android.app.features.identity.validation.email.EmailValidatorImpl
import com.gartatro.android.app.features.password.validation.PasswordValidatorImpl
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.app.features.runRxInPlace
import com.gartatro.android.common.GartatroException
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The email step of email sign-in and sign-up: a new email goes on to confirmation, a known one
 * asks for the password, and the password rules differ between the two.
 */
@RunWith(RobolectricTestRunner::class)
class EmailPasswordPresenterImplTest {

    private val calls = mutableListOf<String>()
    /**
     * The default answer is an empty UserIdentityData, which the presenter treats as a new email,
     * as the first test shows.
     */
    private var answer: Single<UserIdentityData> = Single.just(UserIdentityData())
    private val checkedEmails = mutableListOf<String>()
    private val presenter = EmailPasswordPresenterImpl(
        PasswordValidatorImpl(),
        EmailValidatorImpl(),
        object : CheckEmailUniquenessRepository {
            // answer is read at call time, so reassigning it between calls changes what the next
            // check returns.
            override fun isIdentityInUse(identity: String): Single<UserIdentityData> {
                checkedEmails += identity
                return answer
            }
        }
    )

    @Before
    fun attach() {
        runRxInPlace()
        presenter.attach(recordingView(calls))
        calls.clear()
    }

    @After
    fun detach() {
        // The presenter is detached before the Rx hooks are reset.
        presenter.detach()
        resetRx()
    }

    @Test
    fun aNewEmailGoesToConfirmationAndAKnownOneAsksForThePassword() {
        presenter.onNextClicked("new@example.com", null)
        assertTrue("requestConfirmEmail(new@example.com)" in calls)

        calls.clear()
        // isNotUnique = true marks the email as known, so the presenter asks for the password.
        answer = Single.just(UserIdentityData(isNotUnique = true))
        presenter.onNextClicked("known@example.com", null)
        assertTrue(calls.containsAll(listOf("showPleaseLoginNotification()", "showPasswordInput()")))

        // Signing in, a short password still goes to the server, which decides.
        calls.clear()
        // Now in sign-in mode, so "short" is sent as it is.
        presenter.onNextClicked("known@example.com", "short")
        assertEquals("requestLogin(known@example.com, short)", calls.last())

        // Back leaves sign-in for the email step, where a short password is refused locally.
        assertTrue(presenter.onBackPressed())
        assertFalse(presenter.onBackPressed())
        calls.clear()
        presenter.onNextClicked("known@example.com", "short")
        assertEquals(listOf("showPasswordNotValidError()"), calls)
    }

    @Test
    fun badEmailsAndFailedChecksShowTheirErrorsWithoutARequest() {
        // Empty and malformed emails fail locally; checkedEmails stays empty, so no check was
        // made.
        presenter.onNextClicked("", null)
        presenter.onNextClicked("not an email", null)
        assertEquals(listOf("showEmailEmptyError()", "showEmailNotValidError()"), calls)
        assertTrue(checkedEmails.isEmpty())

        calls.clear()
        // Three answers map to three errors: banned gives the general error, NoConnectionException
        // gives the no-connection error, and any other failure gives the not-valid-email error.
        answer = Single.just(UserIdentityData(isBanned = true))
        presenter.onNextClicked("banned@example.com", null)
        answer = Single.error(GartatroException.NoConnectionException())
        presenter.onNextClicked("offline@example.com", null)
        answer = Single.error(IllegalStateException("server down"))
        presenter.onNextClicked("broken@example.com", null)
        assertEquals(
            listOf("showEmailIdentityGeneralError()", "showNoConnectionError()", "showEmailNotValidError()"),
            calls.filter { it.startsWith("show") && it != "showProgress()" }
        )
    }

    @Test
    fun signingUpNeedsAPasswordOfEightToTwoHundredFiftySixCharacters() {
        // Sign-up bounds: an empty password and a 7-character one are refused, 8 characters pass,
        // and 257 are refused.
        presenter.onNextClicked("new@example.com", "")
        presenter.onNextClicked("new@example.com", "1234567")
        assertEquals(listOf("showPasswordEmptyError()", "showPasswordNotValidError()"), calls)

        calls.clear()
        presenter.onNextClicked("new@example.com", "12345678")
        presenter.onNextClicked("new@example.com", "x".repeat(257))
        // A passing password on a new email still ends in requestLogin here.
        assertEquals(listOf("requestLogin(new@example.com, 12345678)", "showPasswordNotValidError()"), calls)
    }
}
