/*
 * Checks that the create password presenter, opened for a new password, titles the view and
 * reports an empty or too short password with the matching message. It must ask to set only a
 * valid password. All of this is read from the calls recorded on the view.
 */
package com.gartatro.android.app.features.password.createpassword

import com.gartatro.android.app.features.password.createpassword.resourceprovider.CreatePasswordResourceProvider
import com.gartatro.android.app.features.password.validation.PasswordValidatorImpl
import com.gartatro.android.app.features.recordingView
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Choosing a new password after a reset: an empty or too short one is refused with its own
 * message, a valid one is handed on to set.
 */
class CreatePasswordPresenterImplTest {

    /**
     * Fixed texts, so the recorded calls show which message each refusal chose.
     */
    private val texts = object : CreatePasswordResourceProvider {
        override fun getPasswordEmptyError() = "empty"
        override fun getPasswordIncorrectError() = "too short"
        override fun getCreatePasswordTitle() = "Create a password"
        override fun getNewPasswordTitle() = "New password"
    }

    @Test
    fun onlyAPasswordThatMeetsTheRulesIsSet() {
        val calls = mutableListOf<String>()
        // The real validator decides what is valid, and the launch type picks the title set on
        // attach.
        val presenter = CreatePasswordPresenterImpl(PasswordValidatorImpl(), texts, LaunchType.NEW_PASSWORD)
        presenter.attach(recordingView<CreatePasswordView>(calls))
        presenter.setPassword("")
        // A seven character password is refused as too short, while the eight character one below
        // passes.
        presenter.setPassword("seven77")
        presenter.setPassword("eight888")
        // Order matters: the error is hidden before the set request, and no set request follows a
        // refusal.
        assertEquals(
            listOf(
                "setTitle(New password)", "showPasswordNotValidError(empty)",
                "showPasswordNotValidError(too short)", "hidePasswordNotValidError()", "requestSetNewPassword(eight888)"
            ),
            calls
        )
    }
}
