/*
 * Drives the identity confirmation screen: on attach it fills the subtitle and identity text and
 * starts a background code-sending work request, and on submit it checks the code locally before
 * sending it with the identity to the verification repository. Resends pass this presenter as the
 * worker result listener, so onStartWork, onSuccess and onFail toggle the send button and
 * progress. The request made from attach passes no listener. A successful verification hands the
 * returned token to the view, while failures become code-field error messages.
 */
package com.gartatro.android.app.features.identity.confirmidentity

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.workDataOf
import com.gartatro.android.app.common_models.ServerError
import com.gartatro.android.app.features.auth.pow.OneTimeRxWork
import com.gartatro.android.app.features.auth.pow.WorkerResultListener
import com.gartatro.android.app.features.identity.api.models.IdentityCodeConfirmationRequest
import com.gartatro.android.app.features.identity.api.models.IdentityCodeConfirmationResponse
import com.gartatro.android.app.features.identity.confirmidentity.models.LaunchType
import com.gartatro.android.app.features.identity.confirmidentity.resourceprovider.ConfirmIdentityResourceProvider
import com.gartatro.android.app.features.identity.validation.IdentityType
import com.gartatro.android.app.features.identity.validation.IdentityTypeChecker
import com.gartatro.android.app.features.identity.validation.code.ConformationCodeValidator
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import timber.log.Timber

class ConfirmIdentityPresenterImpl(
    private val verifyIdentityConfirmationCodeRepository: SimpleResponseRepository<IdentityCodeConfirmationRequest, IdentityCodeConfirmationResponse>,
    private val confirmIdentityResourceProvider: ConfirmIdentityResourceProvider,
    private val confirmIdentityOneTimeRxWorkBuilder: OneTimeRxWork.Builder,
    private val validator: ConformationCodeValidator,
    identityTypeChecker: IdentityTypeChecker,
    launchType: LaunchType,
    identity: String
) : GenericPresenterImpl<ConfirmIdentityView>(),
    ConfirmIdentityPresenter {

    /**
     * Built once at construction, so attach and the verification callbacks all reuse the same
     * identity type result instead of checking the identity again.
     */
    private val confirmIdentityState = ConfirmIdentityState(
        identity = identity,
        checkIdentityType = identityTypeChecker.checkIdentityType(identity),
        launchType = launchType
    )

    /**
     * Built lazily once and shared by every work request; it carries the identity under the key
     * identityToVerify.
     */
    private val workerInputData by lazy {
        val inputData = workDataOf(
            "identityToVerify" to identity
        )
        inputData
    }
    /**
     * Work under these constraints runs only while a network connection is available.
     */
    private val constraints by lazy {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        constraints
    }

    override fun attach(view: ConfirmIdentityView) {
        super.attach(view)
        // The when is exhaustive over IdentityType, so a new type needs a branch here; only email
        // identities show the did-not-receive-email view.
        val subtitle = when (confirmIdentityState.checkIdentityType) {
            IdentityType.EMAIL -> {
                view.showDidNotReceivedEmailView()
                confirmIdentityResourceProvider.getConfirmEmailSubtitle()
            }
            IdentityType.PHONE_NUMBER -> {
                view.hideDidNotReceivedEmailView()
                confirmIdentityResourceProvider.getConfirmPhoneNumberSubtitle()
            }
        }
        // RECOVERY launches replace the type-specific subtitle, but the email view toggle above
        // still applies.
        view.setSubtitle(if (confirmIdentityState.launchType == LaunchType.RECOVERY) confirmIdentityResourceProvider.getRecoverCodeSubtitle() else subtitle)
        view.setIdentityText(confirmIdentityState.identity)
        // Each attach sends a new code without a result listener, so the button and progress
        // callbacks below are not driven by it.
        requestCode()
    }

    override fun onCodeChanged(code: String) {
        // Any edit clears a shown error; the code is checked again only when it is submitted.
        view?.hideCodeInputError()
    }

    override fun requestConfirmationCode() {
        // Passing this presenter routes the worker's start, success and failure to onStartWork,
        // onSuccess and onFail.
        requestCode(this)
    }

    override fun changeSendResendButtonStatuses() {
        view?.setSendConfirmationButtonDisabled()
        view?.setSendConfirmationButtonEnabled()
    }

    override fun setIdentityConfirmationCode(verificationCode: String) {
        // Only codes the validator accepts reach the server; the call passes disposables as its
        // subscription container.
        if (validator.validateCode(verificationCode)) {
            view?.showProgress()
            verifyIdentityConfirmationCodeRepository.request(
                IdentityCodeConfirmationRequest(
                    identity = confirmIdentityState.identity,
                    code = verificationCode
                )
            ).execute(subscriptionContainer = disposables, onSuccess = {
                handleConfirmationCodeResponse(it)
            }, onError = {
                Timber.d(it)
                handleConfirmationCodeError(it)
            }, `finally` = {
                view?.hideProgress()
            })
        } else {
            // An empty input gets the empty-field message, and any other rejected input gets the
            // invalid-code message.
            view?.showCodeInputError(
                if (verificationCode.isEmpty())
                    confirmIdentityResourceProvider.getStringCodeFieldIsEmpty()
                else
                    confirmIdentityResourceProvider.getStringInvalidCode()
            )
        }
    }

    private fun showUnknownError() {
        view?.showCodeInputError(
            confirmIdentityResourceProvider.getStringUnknownError()
        )
    }

    private fun handleConfirmationCodeResponse(response: IdentityCodeConfirmationResponse) {
        // The view receives the identity, the server-issued token and the stored type, and decides
        // what to do with them.
        view?.requestSetVerifiedIdentity(
            identity = confirmIdentityState.identity,
            userIdentityToken = response.userIdentityToken,
            type = confirmIdentityState.checkIdentityType
        )
    }

    /**
     * INVALID_CODE and BLOCKED API errors show their own message; any other failure shows the
     * unknown-error message, and progress is hidden by onDone.
     */
    private fun handleConfirmationCodeError(error: Throwable) {
        if (error is GartatroException.APIException) {
            when (error.serverError) {
                ServerError.INVALID_CODE -> showInvalidCodeError()
                ServerError.BLOCKED -> showAccountBlockedError()
                else -> showUnknownError()
            }
        } else {
            showUnknownError()
        }
    }

    private fun showCodeSentMessage() {
        view?.showCodeSentMessage(
            confirmIdentityResourceProvider.getStringCodeSent()
        )
    }

    private fun showInvalidCodeError() {
        view?.showCodeInputError(
            confirmIdentityResourceProvider.getStringInvalidCode()
        )
    }

    private fun showAccountBlockedError() {
        view?.showCodeInputError(
            confirmIdentityResourceProvider.getStringAccountBlocked()
        )
    }

    override fun onStartWork() {
        // The button is disabled before the work starts, so it cannot start another resend while
        // this one runs.
        view?.setSendConfirmationButtonDisabled()
        view?.showProgress()
    }

    override fun onSuccess() {
        showCodeSentMessage()
        view?.hideProgress()
        view?.setSendConfirmationButtonEnabled()
    }

    /**
     * Failure uses the code-field error slot for the unknown-error message, then restores progress
     * and the button as onSuccess does.
     */
    override fun onFail() {
        showUnknownError()
        view?.hideProgress()
        view?.setSendConfirmationButtonEnabled()
    }

    private fun requestCode(resultListener: WorkerResultListener? = null) {
        // setResultListener is called only when a listener is passed; build and runWork then start
        // the one-time work.
        val builder = confirmIdentityOneTimeRxWorkBuilder
            .setWorkData(workerInputData)
            .setConstraints(constraints)
        resultListener?.let(builder::setResultListener)
        builder
            .build()
            .runWork()
    }
}
