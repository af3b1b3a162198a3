/*
 * Turns taps on the sign-in options into view requests and exchanges a Google, Facebook or VK
 * token with the backend. The result either opens a session or leads to age confirmation before
 * sign-up. A deactivated account is handled by storing that attempt's token, user id and network
 * in fields and showing a reactivation dialog. The login is then replayed once reactivateUser
 * succeeds. Google first passes through a verify call, and the token that call returns is used for
 * both the real login and the replay. Every request is subscribed into the presenter's disposables
 * container.
 */
package com.gartatro.android.app.features.auth.options

import com.gartatro.android.app.features.auth.AuthAnalyticsManager
import com.gartatro.android.app.features.auth.api.models.OAuthAction
import com.gartatro.android.app.features.auth.api.models.OAuthRequest
import com.gartatro.android.app.features.auth.api.models.OAuthResult
import com.gartatro.android.app.features.auth.repository.FacebookAuthRepository
import com.gartatro.android.app.features.auth.repository.GoogleAuthRepository
import com.gartatro.android.app.features.auth.repository.GoogleVerifyRepository
import com.gartatro.android.app.features.auth.repository.ReactivateUserRepository
import com.gartatro.android.app.features.auth.repository.VkAuthRepository
import com.gartatro.android.app.features.auth.steps.username.content.SocialNetworkType
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository
import com.gartatro.android.app.features.user.LoginManager
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.core.auth.TokenProvider
import com.gartatro.android.core.auth.Tokens
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

/**
 * Google uses two repositories: verifyWithGoogleRepository is called first, then
 * authWithGoogleRepository with the verified token.
 */
class AuthOptionsPresenterImpl @Inject constructor(
    private val authWithGoogleRepository: GoogleAuthRepository,
    private val authWithFacebookRepository: FacebookAuthRepository,
    private val authWithVKRepository: VkAuthRepository,
    private val tokenProvider: TokenProvider,
    private val profileInfoRepository: PersonalProfileDataRepository,
    private val loginManager: LoginManager,
    private val authAnalyticsManager: AuthAnalyticsManager,
    private val reactivateUserRepository: ReactivateUserRepository,
    private val verifyWithGoogleRepository: GoogleVerifyRepository
) : GenericPresenterImpl<AuthOptionsView>(), AuthOptionsPresenter {

    // Save social account params for retrying login after reactivation
    private var reactivationUserId: String? = null
    private var reactivationToken: String? = null
    /**
     * Set on every successful Google verify call, even when no deactivation follows. It is the
     * token a Google replay uses instead of reactivationToken.
     */
    private var reactivationGoogleToken: String? = null
    private var reactivationSocialNetworkType: SocialNetworkType? = null

    override fun onFacebookLoginClicked() {
        view?.showFacebookLogin()
    }

    override fun onGoogleLoginClicked() {
        view?.showGoogleLogin()
    }

    override fun onVKLoginClicked() {
        view?.showVKLogin()
    }

    override fun onEmailLoginClicked() {
        view?.requestEmailLogin()
    }

    override fun onMobileLoginClicked() {
        view?.requestMobileLogin()
    }

    /**
     * The token and user id are forwarded unchanged to the sign-up request for the chosen network.
     * The analytics are sent after the view call.
     */
    override fun onAgeConfirmed(token: String, userId: String, type: SocialNetworkType) {
        when (type) {
            SocialNetworkType.GOOGLE -> view?.requestSignUpWithGoogle(token, userId)
            SocialNetworkType.FACEBOOK -> view?.requestSignUpWithFacebook(token, userId)
            SocialNetworkType.VK -> view?.requestSignUpWithVk(token, userId)
        }

        // Track age confirmation analytics events
        val type = type.toRegistrationType()
        // Both events use the registration type mapped from the network, which shadows the
        // parameter of the same name.
        authAnalyticsManager.trackAgeConfirmedAction(type)
        authAnalyticsManager.trackOpenUsernameScreenAction(type)
    }

    override fun onAgeRejected(type: SocialNetworkType) {
        view?.showAgeRejectedDialog(type)
    }

    /**
     * Only records the decline; the view is not touched here.
     */
    override fun onDeclineAgeConfirmed(type: SocialNetworkType) {
        authAnalyticsManager.trackAgeDeclinedAction(type.toRegistrationType())
    }

    /**
     * The same token, userId and network are kept through the whole chain so a deactivation error
     * can store them for a replay.
     */
    override fun authWithOAuth(
        token: String,
        userId: String,
        socialNetworkType: SocialNetworkType
    ) {
        val single = when (socialNetworkType) {
            SocialNetworkType.GOOGLE -> verifyWithGoogleRepository.authWithGoogle(
                token = token,
                id = userId
            ).flatMap { response ->
                reactivationGoogleToken = response.token
                // The verify response token is saved before this call, so it is still available if
                // this login fails with a deactivated account.
                authWithGoogleRepository.authWithGoogle(
                    OAuthRequest(
                        token = response.token,
                        id = userId
                    )
                )
            }
            SocialNetworkType.FACEBOOK -> authWithFacebookRepository.authWithFacebook(
                token = token,
                id = userId
            )
            SocialNetworkType.VK -> authWithVKRepository.authWithVk(
                token = token,
                id = userId
            )
        }

        // Progress is shown before subscribing and hidden in executeLogin's finally on both
        // success and error.
        view?.showProgress()
        single.executeLogin(token, userId, socialNetworkType)
    }

    /**
     * Subscribes the login result and sends it down one of three paths. Success goes to
     * onSocialAuthSuccess. AccountDeactivatedException saves the attempt for a replay. Any other
     * error goes to onSocialAuthFailed. When called from onReactivationSuccess for Google, the
     * token stored here is the verified Google token.
     */
    fun Single<OAuthResult>.executeLogin(
        token: String,
        userId: String,
        socialNetworkType: SocialNetworkType
    ) {
        // The finally block hides progress after success and after error alike, including the
        // deactivation case, before the reactivation dialog is used.
        execute(
            subscriptionContainer = disposables,
            onSuccess = { onSocialAuthSuccess(userId, socialNetworkType, it) },
            onError = {
                when (it) {
                    is GartatroException.AccountDeactivatedException -> {
                        // These three fields, together with reactivationGoogleToken, are what
                        // onReactivationSuccess reads to repeat this login.
                        reactivationUserId = userId
                        reactivationToken = token
                        reactivationSocialNetworkType = socialNetworkType
                        view?.showReactivationDialog(it.activationCode)
                    }
                    else -> onSocialAuthFailed(it)
                }
            },
            `finally` = { view?.hideProgress() }
        )
    }

    /**
     * Shows the generic error without logging, unlike onAuthenticationFailure.
     */
    override fun onSocialAuthFailed(error: Throwable) {
        view?.showError()
    }

    /**
     * Progress stays visible on success while the login is replayed. It is hidden either by
     * executeLogin's finally or by onReactivationFailed.
     */
    override fun reactivateUser(activationCode: String) {
        view?.showProgress()
        reactivateUserRepository.activate(activationCode)
            .execute(
                subscriptionContainer = disposables,
                onSuccess = { onReactivationSuccess() },
                onError = { onReactivationFailed(it) }
            )
    }

    fun onReactivationFailed(throwable: Throwable) {
        view?.hideProgress()
        view?.showReactivationError()
    }

    /**
     * The fields are copied into locals so they can be null-checked once. Google replays only the
     * final auth call with the stored verified token, skipping the verify step. Facebook and VK
     * rerun authWithOAuth with their original token. All four fields are cleared after the branch
     * has started, whichever branch ran.
     */
    fun onReactivationSuccess() {
        val token = reactivationToken
        val userId = reactivationUserId
        val socialType = reactivationSocialNetworkType
        if (token != null && userId != null && socialType != null) {
            when (socialType) {
                // With no stored verified Google token, the reactivation is reported as failed
                // instead of replaying.
                SocialNetworkType.GOOGLE ->
                    reactivationGoogleToken?.let { googleToken ->
                        authWithGoogleRepository.authWithGoogle(
                            OAuthRequest(googleToken, userId)
                        ).executeLogin(
                            token = googleToken,
                            userId = userId,
                            socialNetworkType = socialType
                        )
                    } ?: onReactivationFailed(NullPointerException())
                else -> authWithOAuth(token, userId, socialType)
            }
        }
        reactivationToken = null
        reactivationUserId = null
        reactivationSocialNetworkType = null
        reactivationGoogleToken = null
    }

    /**
     * SIGN_IN goes on to open a session. SIGN_UP needs a non-null oAuthToken, because
     * requireNotNull throws on null. That token, not the one passed in, is what the age dialog
     * receives.
     */
    private fun onSocialAuthSuccess(
        userId: String,
        socialNetworkType: SocialNetworkType,
        result: OAuthResult
    ) {
        when (result.action) {
            OAuthAction.SIGN_IN -> onOauthUserExists(result.tokens)
            OAuthAction.SIGN_UP -> requestAgeConformation(requireNotNull(result.oAuthToken), userId, socialNetworkType)
        }
    }

    /**
     * Null tokens end the flow here without any view update. Otherwise the token provider is
     * initialised before the profile is requested, and the profile is handed to onUserDataLoaded.
     */
    private fun onOauthUserExists(tokens: Tokens?) {
        if (tokens == null) return

        val disposables = this.disposables
        tokenProvider
            .init(tokens.refresh, tokens.access, tokens.expiresIn)
            .flatMap { profileInfoRepository.request(true) }
            .execute(
                subscriptionContainer = disposables,
                onSubscribe = { view?.showProgress() },
                onSuccess = { onUserDataLoaded(it) },
                onError = { onAuthenticationFailure(it) }
            )
    }

    /**
     * Opening the main view and hiding progress happen only after loginManager completes the login
     * with the loaded profile.
     */
    private fun onUserDataLoaded(userData: PersonalProfileDataV1) {
        loginManager.onUserLogin(userData)
            .execute(subscriptionContainer = disposables, onComplete = {
                view?.showMainView()
                view?.hideProgress()
            })
    }

    /**
     * Records the start of registration and the age screen, then shows the dialog. The token, id
     * and network it receives are the same arguments onAgeConfirmed takes.
     */
    private fun requestAgeConformation(
        token: String,
        userId: String,
        socialNetworkType: SocialNetworkType
    ) {
        authAnalyticsManager.trackRegistrationStartAction(socialNetworkType.toRegistrationType())
        authAnalyticsManager.trackRequestAgeConfirmationScreenAction(socialNetworkType
            .toRegistrationType())
        view?.showAgeConformationDialog(token, userId, socialNetworkType)
    }

    /**
     * Unlike onSocialAuthFailed, this logs the error through Timber before showing the generic
     * error.
     */
    private fun onAuthenticationFailure(error: Throwable) {
        view?.hideProgress()
        Timber.e(error)
        view?.showError()
    }
}
