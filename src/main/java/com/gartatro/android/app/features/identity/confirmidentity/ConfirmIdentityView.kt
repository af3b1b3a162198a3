/*
 * Declares the screen operations the confirmation presenter calls: toggling the email hint,
 * showing sent and error messages, setting texts and the send button state, and passing a verified
 * identity and its token on.
 */
package com.gartatro.android.app.features.identity.confirmidentity

import com.gartatro.android.app.features.identity.validation.IdentityType
import com.gartatro.android.common.generic.GenericView

interface ConfirmIdentityView : GenericView {
    fun showDidNotReceivedEmailView()
    fun hideDidNotReceivedEmailView()
    fun requestSetVerifiedIdentity(
        identity: String,
        userIdentityToken: String,
        type: IdentityType
    )

    fun showCodeSentMessage(message: String)
    fun showCodeInputError(errorMessage: String)
    fun hideCodeInputError()
    fun setSubtitle(subtitle: String)
    fun setIdentityText(identity: String)
    fun setSendConfirmationButtonEnabled()
    fun setSendConfirmationButtonDisabled()
}
