/*
 * Runs the introduction and Google sign-in flow. While the view is attached, a timer moves the
 * introduction to its next screen every five seconds. A Google token is first verified and then
 * exchanged for an OAuth result. That result either signs the user in (token provider, then
 * profile, then login manager, then main view) or starts sign-up through age confirmation. A
 * deactivated account leads to a reactivation dialog, and a successful reactivation repeats the
 * OAuth exchange from stored fields. Every subscription here goes into the shared disposables
 * container.
 */
package com.gartatro.android.app.features.auth.introduction

import com.gartatro.android.app.features.auth.AuthAnalyticsManager
import com.gartatro.android.app.features.auth.api.models.OAuthAction
import com.gartatro.android.app.features.auth.api.models.OAuthRequest
import com.gartatro.android.app.features.auth.api.models.OAuthResult
import com.gartatro.android.app.features.auth.repository.GoogleAuthRepository
import com.gartatro.android.app.features.auth.repository.GoogleVerifyRepository
import com.gartatro.android.app.features.auth.repository.ReactivateUserRepository
import com.gartatro.android.app.features.auth.steps.username.content.SocialNetworkType
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository
import com.gartatro.android.app.features.user.LoginManager
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.executeOnMainThread
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.core.auth.TokenProvider
import com.gartatro.android.core.auth.Tokens

import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class IntroductionPresenterImpl @Inject constructor(
        private val authWithGoogleRepository: GoogleAuthRepository,
        private val verifyWithGoogleRepository: GoogleVerifyRepository,
        private val tokenProvider: TokenProvider,
        private val profileInfoRepository: PersonalProfileDataRepository,
        private val loginManager: LoginManager,
        private val authAnalyticsManager: AuthAnalyticsManager,
        private val reactivateUserRepository: ReactivateUserRepository,
        override val rxSchedulersProvider: SchedulersProvider
) : GenericPresenterImpl<IntroductionView>(), IntroductionPresenter, RxContext {

    /**
     * Points the RxContext container at the same disposables that every execute call in this class
     * uses.
     */
    override val rxDisposables = disposables

    /**
     * These three fields hold what a reactivation retry needs. The user id and network type are
     * set on any social auth failure. The token is set only by the verify step in authWithOAuth.
     * onReactivationSuccess reads all three and then clears them.
     */
    private var reactivationUserId: String? = null
    private var reactivationToken: String? = null
    private var reactivationSocialNetworkType: SocialNetworkType? = null

    companion object {
        /**
         * Seconds between automatic moves to the next introduction screen; the first move comes
         * one interval after attach.
         */
        private const val INTERVAL = 5L
    }

    override fun onAttached() {
        super.onAttached()

        // periodically move the introduction to its next screen
        Observable
                .interval(INTERVAL, TimeUnit.SECONDS)
                .launch(
                        onNext = {
                            executeOnMainThread(disposables) {
                                // The view can be null once detached, so a tick arriving then does
                                // nothing.
                                view?.showNextScreen()
                            }
                        }
                )
    }

    /**
     * The Google verify call runs first, and only its returned token is sent on to the OAuth
     * exchange.
     */
    override fun authWithOAuth(token: String, userId: String, socialNetworkType: SocialNetworkType) {
        verifyWithGoogleRepository
                .authWithGoogle(token, userId)
                .flatMap {
                    // Stores the verified token, not the incoming one, because a later
                    // reactivation retry sends this value to authWithGoogleRepository directly.
                    reactivationToken = it.token
                    authWithGoogleRepository.authWithGoogle(OAuthRequest(it.token, userId))
                }
                .executeAuth(token, userId, socialNetworkType)
    }

    /**
     * Subscribes to an OAuth result and shows progress on subscribe. SIGN_IN keeps progress
     * visible while login continues. SIGN_UP hides progress, records two analytics events and asks
     * for age confirmation. Any error goes to the private failure handler along with the original
     * arguments.
     */
    fun Single<OAuthResult>.executeAuth(token: String, userId: String, socialNetworkType: SocialNetworkType) {
        execute(
                subscriptionContainer = disposables,
                onSubscribe = { view?.showProgress() },
                onSuccess = { result ->
                    when (result.action) {
                        // loginWithData returns at once when tokens is null.
                        OAuthAction.SIGN_IN -> loginWithData(result.tokens)
                        OAuthAction.SIGN_UP -> {
                            view?.hideProgress()
                            with(authAnalyticsManager) {
                                trackRegistrationStartAction(socialNetworkType.toRegistrationType())
                                trackRequestAgeConfirmationScreenAction(socialNetworkType.toRegistrationType())
                            }
                            // Sign-up requires oAuthToken; a null value makes requireNotNull throw
                            // inside the success callback.
                            view?.showAgeConformationDialog(requireNotNull(result.oAuthToken), userId, socialNetworkType)
                        }
                    }
                },
                onError = {
                    onSocialAuthFailed(it, token, userId, socialNetworkType)
                }
        )
    }

    /**
     * Records the user id and network type before checking the error type, so a reactivation
     * started from the dialog can retry with them.
     */
    private fun onSocialAuthFailed(error: Throwable, token: String, userId: String, socialNetworkType: SocialNetworkType) {
        reactivationUserId = userId
        reactivationSocialNetworkType = socialNetworkType

        if (error is GartatroException.AccountDeactivatedException) {
            // The activation code carried by the exception is passed to the dialog, and
            // reactivateUser later receives it.
            view?.showReactivationDialog(error.activationCode)
        } else {
            onSocialAuthFailed(error)
        }
    }

    override fun onSocialAuthFailed(error: Throwable) {
        view?.hideProgress()
        view?.showAuthWithGoogleFailedMessage()
    }

    override fun onMoreTermsClick() {
        view?.updateMoreTermsState()
    }

    override fun onGoogleLoginClick() {
        view?.showSignUpWithGoogle()
    }

    override fun onMoreOptionsClick() {
        view?.requestMoreOptionsScreen()
    }

    /**
     * Records the age-confirmed and username-screen events, then opens the username screen with
     * the token and user id passed in from the age dialog.
     */
    override fun onAgeConfirmed(token: String, userId: String, type: SocialNetworkType) {
        with(authAnalyticsManager) {
            trackAgeConfirmedAction(type.toRegistrationType())
            trackOpenUsernameScreenAction(type.toRegistrationType())
        }
        view?.requestUserNameScreen(token, userId)
    }

    override fun onAgeRejected(type: SocialNetworkType) {
        view?.showAgeRejectedDialog(type)
    }

    override fun onDeclineAgeConfirmed(type: SocialNetworkType) {
        authAnalyticsManager.trackAgeDeclinedAction(type.toRegistrationType())
    }

    override fun onTermsOfServiceClick(url: String) {
        view?.showTermsOfService(url)
    }

    override fun onPrivacyPolicyClick(url: String) {
        view?.showPrivacyPolicy(url)
    }

    /**
     * The flatMap makes the refresh token reach the token provider before the profile request
     * starts. A failure in either step goes to onAuthenticationFailure.
     */
    private fun loginWithData(tokens: Tokens?) {
        tokens ?: return

        tokenProvider
                .init(tokens.refresh)
                .flatMap {
                    profileInfoRepository.request(true)
                }
                .execute(
                        subscriptionContainer = disposables,
                        onSubscribe = { view?.showProgress() },
                        onSuccess = { onUserDataLoaded(it) },
                        onError = { onAuthenticationFailure(it, tokens) }
                )
    }

    /**
     * The main view appears, and progress hides, only after the login manager's completable
     * finishes.
     */
    private fun onUserDataLoaded(userData: PersonalProfileDataV1) {
        loginManager.onUserLogin(userData).execute(subscriptionContainer = disposables, onComplete = {
            view?.showMainView()
            view?.hideProgress()
        })
    }

    /**
     * Progress is shown here before the request, not on subscribe.
     */
    override fun reactivateUser(activationCode: String) {
        view?.showProgress()
        reactivateUserRepository.activate(activationCode).execute(
                subscriptionContainer = disposables,
                onSuccess = { onReactivationSuccess() },
                onError = { onReactivationFailed(it) }
        )
    }

    fun onReactivationFailed(throwable: Throwable) {
        view?.hideProgress()
        view?.showReactivationError()
    }

    fun onReactivationSuccess() {
        // The retry runs only when all three stored values are present. It skips the verify step
        // and reuses the verified token directly.
        if (reactivationToken != null && reactivationUserId != null && reactivationSocialNetworkType != null) {
            authWithGoogleRepository
                    .authWithGoogle(OAuthRequest(reactivationToken!!, reactivationUserId!!))
                    .executeAuth(reactivationToken!!, reactivationUserId!!, reactivationSocialNetworkType!!)
        }
        // The fields are cleared whether or not a retry ran, so a second reactivation success
        // cannot repeat the exchange.
        reactivationToken = null
        reactivationUserId = null
        reactivationSocialNetworkType = null
    }

    /**
     * Hides progress and logs the error through Timber; no message is shown to the user.
     */
    private fun onAuthenticationFailure(error: Throwable, tokens: Tokens) {
        view?.hideProgress()

        Timber.e(error)
    }
}
