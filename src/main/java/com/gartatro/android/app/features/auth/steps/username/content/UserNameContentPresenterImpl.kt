/*
 * Validates a username entered at a registration step, then registers the user with the social
 * credentials from RegistrationParams, starts token handling, loads the profile and passes it to
 * LoginManager. Validation is a two-stage Completable: a local format check, then a remote
 * identity lookup. Each validation failure type maps to its own view error, and any other error
 * goes to onAuthenticationFailure. The validation chain hides progress only on error; on success,
 * the registration chain shows progress again and hides it in its finally block. All subscriptions
 * are added to the shared disposables container.
 */
package com.gartatro.android.app.features.auth.steps.username.content

import com.gartatro.android.app.features.auth.UserNameValidator
import com.gartatro.android.app.features.auth.repository.CheckUserNameUniquenessRepository
import com.gartatro.android.app.features.auth.repository.RegisterUserWithSocialRepository
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository
import com.gartatro.android.app.features.user.LoginManager
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.core.auth.TokenProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Completable
import io.reactivex.Single

import java.util.TimeZone

import timber.log.Timber

internal class UserNameContentPresenterImpl
@AssistedInject
constructor(
    @Assisted private val params: RegistrationParams,
    private val checkUsernameUniquenessRepository: CheckUserNameUniquenessRepository,
    private val userNameValidator: UserNameValidator,
    private val registerUserRepository: RegisterUserWithSocialRepository,
    private val tokenProvider: TokenProvider,
    private val profileInfoRepository: PersonalProfileDataRepository,
    private val loginManager: LoginManager
) : GenericPresenterImpl<UserNameContentView>(), UserNameContentPresenter {

    override fun onUserNameChanged() {
        view?.hideUsernameError()
    }

    override fun onFinishClick(userName: String) {
        view?.hideUsernameError()
        // andThen subscribes to the uniqueness lookup only after the local check completes, so a
        // name the validator rejects never reaches the repository.
        validateUserName(userName)
            .andThen(validateUserNameUniqueness(requireNotNull(userName)))
            .execute(
                subscriptionContainer = disposables,
                onSubscribe = { view?.showProgress() },
                onComplete = { onUserNameValid(userName) },
                onError = { onUserNameNotValid(it, userName) }
            )
    }

    // Fails with UserNameNotValidError when the validator rejects the name. onUserNameNotValid
    // then chooses between the empty-name and invalid-name messages.
    private fun validateUserName(username: String?): Completable = Completable.create { emitter ->
        if (userNameValidator.isUserNameValid(username).not()) {
            emitter.onError(UserDataValidationError.UserNameNotValidError())
        } else {
            emitter.onComplete()
        }
        emitter.setCancellable { }
    }

    private fun validateUserNameUniqueness(username: String): Completable =
        checkUsernameUniquenessRepository.isIdentityInUse(username).flatMapCompletable { userIdentityData ->
            Completable.create { emitter ->
                if (userIdentityData.isNotUnique) {
                    emitter.onError(UserDataValidationError.UserNameNotUniqueError())
                } else if (userIdentityData.isBanned || userIdentityData.isDeleted || userIdentityData.isDeactivated) {
                    emitter.onError(UserDataValidationError.UnknownError())
                } else {
                    emitter.onComplete()
                }
                emitter.setCancellable { }
            }
        }

    private fun onUserNameValid(userName: String) {
        // The device's current default time zone id is sent with the registration data.
        val timezoneId = TimeZone.getDefault().id
        val data = RegisterUserWithSocialRepository.RegisterData(
            userName, params.token, params.userId, params.type, timezoneId
        )
        // flatMap sequences the steps. tokenProvider.init runs only after registration succeeds,
        // and the profile request runs only after init succeeds. A failure at any step skips the
        // rest and reaches onError.
        val authInfo = registerUserRepository.registerUser(data).flatMap {
            tokenProvider.init(it.refresh, it.access, it.expiresIn)
        }
        val userData = authInfo.flatMap { profileInfoRepository.request(true) }

        userData.executeLogin()
    }

    // The finally block hides progress on both success and error, closing the indicator that the
    // validation chain left open on success.
    private fun Single<PersonalProfileDataV1>.executeLogin() {
        execute(
            subscriptionContainer = disposables,
            onSubscribe = { view?.showProgress() },
            onSuccess = ::onUserDataLoaded,
            onError = ::onAuthenticationFailure,
            `finally` = { view?.hideProgress() }
        )
    }

    private fun onUserDataLoaded(userData: PersonalProfileDataV1) {
        // The finish request reaches the view only after onRegister completes; its failure uses
        // the same error path as registration.
        loginManager.onRegister(userData).execute(
            subscriptionContainer = disposables,
            onComplete = { view?.requestRegistrationFinish() },
            onError = ::onAuthenticationFailure
        )
    }

    private fun onAuthenticationFailure(error: Throwable) {
        Timber.e(error)
        // Only NoConnectionException gets the no-internet message; every other error, including
        // unexpected validation failures, shows the generic error.
        if (error is GartatroException.NoConnectionException) {
            view?.showNoInternetError()
        } else {
            view?.showError()
        }
    }

    private fun onUserNameNotValid(validationError: Throwable, userName: String?) {
        // Progress is hidden here because the validation chain has no finally step and shows
        // progress on subscribe.
        view?.hideProgress()
        when (validationError) {
            is UserDataValidationError.UserNameNotValidError -> {
                if (userName.isNullOrEmpty()) {
                    view?.showUserNameEmptyError()
                } else {
                    view?.showUsernameNotValidError()
                }
            }
            is UserDataValidationError.UnknownError -> view?.showUsernameUnknownError()
            is UserDataValidationError.UserNameNotUniqueError -> view?.showUsernameNotUniqueError()
            else -> onAuthenticationFailure(validationError)
        }
    }

    // Dagger assisted factory: the caller supplies RegistrationParams at creation, and every other
    // constructor dependency is injected.
    @AssistedFactory
    interface Factory : UserNameContentPresenterFactory {
        override fun create(params: RegistrationParams): UserNameContentPresenterImpl
    }
}
