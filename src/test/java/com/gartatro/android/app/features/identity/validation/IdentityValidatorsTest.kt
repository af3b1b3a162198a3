/*
 * Runs the identity, confirmation-code and user-name validators on sample inputs.
 * IdentityTypeCheckerImpl maps an identity to PHONE_NUMBER or EMAIL according to which of its two
 * validators accepts it, and throws IllegalArgumentException when neither does. The phone
 * validator needs an Android context, taken from the Robolectric application.
 */
package com.gartatro.android.app.features.identity.validation

import com.gartatro.android.app.features.auth.UserNameValidatorImpl
import com.gartatro.android.app.features.identity.validation.code.ConformationCodeValidatorImpl
import com.gartatro.android.app.features.identity.validation.email.EmailValidatorImpl
import com.gartatro.android.app.features.identity.validation.phone.PhoneNumberValidatorImpl
import com.gartatro.android.common.contextprovider.AppContextProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules an identity, a confirmation code and a user name must meet before any request is sent.
 */
@RunWith(RobolectricTestRunner::class)
class IdentityValidatorsTest {

    private val phone = PhoneNumberValidatorImpl(object : AppContextProvider {
        override val appContext = ApplicationProvider.getApplicationContext<android.content.Context>()
    })
    private val checker = IdentityTypeCheckerImpl(phone, EmailValidatorImpl())

    @Test
    fun anIdentityIsAnInternationalPhoneNumberOrAnEmail() {
        // International form, with a leading "+" and a country code.
        assertEquals(IdentityType.PHONE_NUMBER, checker.checkIdentityType("+14155552671"))
        assertEquals(IdentityType.EMAIL, checker.checkIdentityType("jane@example.com"))
        // Without a "+" there is no region to read the number in.
        assertThrows(IllegalArgumentException::class.java) { checker.checkIdentityType("4155552671") }
        // An email cut off after the "@" is neither type, so the checker throws.
        assertThrows(IllegalArgumentException::class.java) { checker.checkIdentityType("jane@") }
        // A well-formed number that no numbering plan assigns is refused.
        assertFalse(phone.validateIdentity("+10005550000"))
        // A null identity is refused as invalid rather than throwing.
        assertFalse(phone.validateIdentity(null))
    }

    @Test
    fun codesAreDigitsAndUserNamesUseALimitedAlphabet() {
        val code = ConformationCodeValidatorImpl()
        // Codes are strings, so a leading zero counts; an empty code or one with a letter is
        // refused.
        assertTrue(code.validateCode("042917"))
        assertFalse(code.validateCode(""))
        assertFalse(code.validateCode("12a4"))

        // Names of 2 and 31 characters are refused below, so 3 and 30 act as the length bounds.
        // Dots and underscores are allowed, a space is not.
        val userName = UserNameValidatorImpl(3, 30)
        assertTrue(userName.isUserNameValid("john.doe_1"))
        assertFalse(userName.isUserNameValid("john doe"))
        assertFalse(userName.isUserNameValid("jo"))
        assertFalse(userName.isUserNameValid("x".repeat(31)))
    }
}
