/*
 * Drives the auth screen's login and registration-start flow, turning user actions into AuthView
 * calls and analytics events. A login chains the repository login, token initialisation and a
 * profile request, then hands the loaded profile to LoginManager before the main view is shown.
 * Failures are sorted into three outcomes: account deactivation, wrong password or a general
 * error. For a deactivated account the credentials are held in two fields until reactivation
 * succeeds; login is then retried with them and the fields are cleared. Entering a new email or
 * phone number opens an age-confirmation dialog, where confirming leads to identity verification
 * and declining exits.
 */
package com.gartatro.android.app.features.auth

import com.gartatro.android.app.common_models.ServerError
import com.gartatro.android.app.features.auth.api.models.RegistrationIdentityType
import com.gartatro.android.app.features.auth.repository.LoginRepository
import com.gartatro.android.app.features.auth.repository.ReactivateUserRepository
import com.gartatro.android.app.features.identity.validation.IdentityType
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository
import com.gartatro.android.app.features.user.LoginManager
import com.gartatro.android.common.GartatroException.APIException
import com.gartatro.android.common.GartatroException.AccountDeactivatedException
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.core.auth.TokenProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import timber.log.Timber

class AuthPresenterImpl @AssistedInject constructor(
    @Assisted private val identityType: IdentityType,
    private val loginRepository: LoginRepository,
    private val tokenProvider: TokenProvider,
    private val profileInfoRepository: PersonalProfileDataRepository,
    private val authAnalyticsManager: AuthAnalyticsManager,
    private val loginManager: LoginManager,
    private val reactivateUserRepository: ReactivateUserRepository,
) : AuthPresenter, GenericPresenterImpl<AuthView>() {

    /**
     * Credentials from a login that failed with AccountDeactivatedException. They are set only in
     * onAuthenticationFailure, and onReactivationSuccess uses them to retry the same login and
     * then clears them.
     */
    private var reactivationLogin: String? = null
    private var reactivationPassword: String? = null

    override fun attach(view: AuthView) {
        super.attach(view)

        // Opens the password form that matches the identity type given to the factory.
        when (identityType) {
            IdentityType.EMAIL -> view.showEmailPasswordView()
            IdentityType.PHONE_NUMBER -> view.showMobilePasswordView()
            else -> {
                //NO-OP
            }
        }
    }

    override fun startEmailLogin() {
        view?.showEmailPasswordView()
    }

    override fun startMobileLogin() {
        view?.showMobilePasswordView()
    }

    override fun onNewEmail(email: String) {
        onNewIdentity(email, RegistrationIdentityType.REGISTRATION_EMAIL)
    }

    override fun onNewPhoneNumber(phoneNumber: String) {
        onNewIdentity(phoneNumber, RegistrationIdentityType.REGISTRATION_PHONE_NUMBER)
    }

    override fun onAgeConfirmed(identity: String, type: IdentityType) {
        // Both events are tagged with the registration form of the type, so EMAIL is reported as
        // REGISTRATION_EMAIL.
        authAnalyticsManager.trackAgeConfirmedAction(type.toRegistrationIdentityType())
        authAnalyticsManager.trackOpenVerificationScreenAction(type.toRegistrationIdentityType())
        view?.showConfirmIdentityView(identity)
    }

    override fun onAgeRejected(type: IdentityType) {
        view?.showAgeRejectedDialog(type)
    }

    override fun onDeclineAgeConfirmed(type: IdentityType) {
        authAnalyticsManager.trackAgeDeclinedAction(type.toRegistrationIdentityType())
        view?.exit()
    }

    override fun onForgotPassword(identity: String) {
        view?.showForgotPassword(identity)
    }

    /**
     * After a password reset, the user is logged in straight away with the new password.
     */
    override fun onPasswordReset(identity: String, password: String) {
        login(identity, password)
    }

    override fun login(identity: String, password: String) {
        // The profile is requested only after tokenProvider.init has been given the refresh token,
        // access token and expiry from the login response, with true passed to the request.
        // Progress is shown on subscribe and hidden in finally, so it closes on both success and
        // error.
        loginRepository.login(identity, password)
            .flatMap { gartatroTokens ->
                tokenProvider.init(
                    gartatroTokens.refresh,
                    gartatroTokens.access,
                    gartatroTokens.expiresIn
                )
            }
            .flatMap { profileInfoRepository.request(true) }
            .execute(
                subscriptionContainer = disposables,
                onSubscribe = { view?.showProgress() },
                onSuccess = this::onUserDataLoaded,
                onError = { onAuthenticationFailure(it, identity, password) },
                `finally` = { view?.hideProgress() }
            )
    }

    /**
     * For a deactivated account, the identity and password are kept for a retry and a dialog shows
     * the server's activation code. An APIException is mapped by its server error, and any other
     * failure shows the general error.
     */
    private fun onAuthenticationFailure(it: Throwable, identity: String, password: String) {
        Timber.e(it)
        if (it is AccountDeactivatedException) {
            reactivationLogin = identity
            reactivationPassword = password
            view?.showReactivationDialog(it.activationCode)
        } else if (it is APIException) {
            handleApiException(it)
        } else {
            view?.showGeneralError()
        }
    }

    /**
     * Sends the activation code from the reactivation dialog; on success, the stored credentials
     * drive a new login.
     */
    override fun reactivateUser(activationCode: String) {
        view?.showProgress()

        reactivateUserRepository.activate(activationCode).execute(
            subscriptionContainer = disposables,
            onSuccess = { onReactivationSuccess() },
            onError = (this::onReactivationFailed),
            `finally` = { view?.hideProgress() }
        )
    }

    fun onReactivationFailed(throwable: Throwable) {
        view?.hideProgress()
        view?.showReactivationError()
    }

    /**
     * If either stored credential is null, no login is attempted. Both fields are cleared
     * afterwards in every case, so a second success does not log in again.
     */
    fun onReactivationSuccess() {
        reactivationLogin?.let { login ->
            reactivationPassword?.let { password ->
                login(login, password)
            }
        }
        reactivationLogin = null
        reactivationPassword = null
    }

    /**
     * Only LOGIN_WRONG_PASSWORD_ERROR gets its own message; every other server error falls back to
     * the general error.
     */
    private fun handleApiException(it: APIException) {
        when (it.serverError) {
            ServerError.LOGIN_WRONG_PASSWORD_ERROR -> view?.showWrongPasswordError()
            else -> view?.showGeneralError()
        }
    }

    /**
     * The main view is shown only once LoginManager's handling of the profile completes.
     */
    private fun onUserDataLoaded(userData: PersonalProfileDataV1) {
        loginManager.onUserLogin(userData).execute(
            subscriptionContainer = disposables,
            onComplete = { view?.showMainView() }
        )
    }

    /**
     * The dialog receives the IdentityType form of the type. toIdentityType would throw for
     * registration types other than email and phone number, but both callers pass only those two.
     */
    private fun onNewIdentity(identity: String, type: RegistrationIdentityType) {
        view?.showAgeConformationDialog(identity, type.toIdentityType())
        authAnalyticsManager.trackRegistrationStartAction(type)
        authAnalyticsManager.trackRequestAgeConfirmationScreenAction(type)
    }

    /**
     * Dagger assisted factory: identityType comes from the caller of create, and every other
     * constructor argument is injected.
     */
    @AssistedFactory
    interface Factory : AuthPresenterFactory {
        override fun create(identityType: IdentityType): AuthPresenterImpl
    }
}
