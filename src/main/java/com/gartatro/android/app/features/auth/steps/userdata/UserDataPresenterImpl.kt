/*
 * Runs the sign-up step where the user picks a user name and password for an identity and token
 * supplied when the presenter is created. postUserData checks the name locally, then the password
 * locally, then the name's uniqueness on the server. When all three pass, it registers the user,
 * stores the returned tokens, loads the profile, records analytics and waits for
 * loginManager.onRegister before opening the main view. When a check fails, it shows the matching
 * name error and then checks the password again on its own, so errors for both fields can appear
 * together. Subscriptions go into the base presenter's disposables, and every view call is
 * null-safe because the view may be detached.
 */
package com.gartatro.android.app.features.auth.steps.userdata

import com.gartatro.android.app.features.auth.AuthAnalyticsManager
import com.gartatro.android.app.features.auth.toRegistrationIdentityType
import com.gartatro.android.app.features.auth.UserNameValidator
import com.gartatro.android.app.features.auth.repository.CheckUserNameUniquenessRepository
import com.gartatro.android.app.features.auth.repository.RegisterUserRepository
import com.gartatro.android.app.features.identity.validation.IdentityType
import com.gartatro.android.app.features.password.validation.PasswordValidator
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository
import com.gartatro.android.app.features.user.LoginManager
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.core.auth.TokenProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Completable

import java.util.TimeZone

import timber.log.Timber

/**
 * identity, identityType and token are given per instance through Factory.create, and the other
 * dependencies are injected; the three assisted values go unchanged into the registration request.
 */
class UserDataPresenterImpl @AssistedInject constructor(
  @Assisted(IDENTITY_ASSISTED_PARAM) private val identity: String,
  @Assisted private val identityType: IdentityType,
  @Assisted(TOKEN_ASSISTED_PARAM) private val token: String,

  private val passwordValidator: PasswordValidator,
  private val checkUserDataUniquenessRepository: CheckUserNameUniquenessRepository,
  private val userNameValidator: UserNameValidator,
  private val registerRepository: RegisterUserRepository,
  private val tokenProvider: TokenProvider,
  private val profileInfoRepository: PersonalProfileDataRepository,
  private val authAnalyticsManager: AuthAnalyticsManager,
  private val loginManager: LoginManager
) : GenericPresenterImpl<UserDataView>(), UserDataPresenter {

  private companion object {
    /**
     * Named keys are needed because identity and token are both String, and Dagger tells
     * same-typed assisted parameters apart only by these names.
     */
    private const val IDENTITY_ASSISTED_PARAM = "identity"
    private const val TOKEN_ASSISTED_PARAM = "token"
  }

  /**
   * Typing only clears an error that is already shown; validation runs only on submit.
   */
  override fun onUserNameChanged(userName: String?) {
    view?.hideUsernameError()
  }

  override fun onPasswordChanged(password: String?) {
    view?.hidePasswordNotValidError()
  }

  override fun postUserData(userName: String?, password: String?) {
    validateUserDataAndSignUp(userName, password)
  }

  /**
   * In order to sign up a user you should have a correct and unique user name and a correct password.
   * Then we execute registration, store received tokens.
   * If user name is not correct or not unique, then show corresponding error message.
   * If password is not correct, then you will see corresponding error message.
   */
  private fun validateUserDataAndSignUp(username: String?, password: String?) {
    // andThen subscribes each step only after the previous one completes, so the first failure
    // stops the chain: a rejected name means the password is never checked here, which is why
    // onUserDataNotValid calls checkPassword. defer delays building the server call until both
    // local checks pass; without it, a null username would make requireNotNull throw while the
    // chain is built, instead of producing UserNameEmptyError.
    validateUserName(username)
      .andThen(
        validateUserPassword(password)
      )
      .andThen(
        Completable.defer { validateUserNameUniqueness(requireNotNull(username)) }
      )
      .execute(
        subscriptionContainer = disposables,
        onSubscribe = {
          view?.showProgress()
        },
        onComplete = {
          onUserDataValid(requireNotNull(username), requireNotNull(password))
        },
        onError = {
          onUserDataNotValid(it, password)
        }
      )
  }

  private fun validateUserName(username: String?): Completable {
    return Completable.create {
      // The empty and invalid cases are told apart only after the validator rejects the name, so a
      // blank name that the validator accepts completes.
      if (!userNameValidator.isUserNameValid(username)) {
        if (username.isNullOrBlank()) {
          it.onError(UserDataValidationError.UserNameEmptyError())
        } else {
          it.onError(UserDataValidationError.UserNameNotValidError())
        }
      } else {
        it.onComplete()
      }
      // The emitter has already finished synchronously, so there is nothing to release on
      // disposal.
      it.setCancellable {}
    }
  }

  private fun validateUserPassword(password: String?): Completable {
    return Completable.create {
      // A null password reaches the validator as an empty string; a null or blank password that is
      // rejected becomes UserPasswordEmptyError.
      if (!passwordValidator.isPasswordValid(password.orEmpty())) {
        if (password.isNullOrBlank()) {
          it.onError(UserDataValidationError.UserPasswordEmptyError())
        } else {
          it.onError(UserDataValidationError.UserPasswordNotValidError())
        }
      } else {
        it.onComplete()
      }
      it.setCancellable {}
    }
  }

  /**
   * Check that user name is unique and we could register user with this name
   *
   */
  private fun validateUserNameUniqueness(username: String): Completable {
    return checkUserDataUniquenessRepository.isIdentityInUse(username).flatMapCompletable { userIdentityData ->
      Completable.create {
        // The not-unique check is made first, so a name that is taken and also banned reports
        // UserNameNotUniqueError; a banned, deleted or deactivated account that is otherwise
        // unique maps to UnknownError.
        if (userIdentityData.isNotUnique) {
          it.onError(UserDataValidationError.UserNameNotUniqueError())
        } else if (userIdentityData.isBanned || userIdentityData.isDeleted || userIdentityData.isDeactivated) {
          it.onError(UserDataValidationError.UnknownError())
        } else {
          it.onComplete()
        }
        it.setCancellable {}
      }
    }
  }

  /**
   * Clears any name error left from an earlier failed attempt before registration starts.
   */
  private fun onUserDataValid(username: String, password: String) {
    view?.hideUsernameError()
    register(username, password)
  }

  /**
   * Register user with the data he selected
   */
  private fun register(username: String, password: String) {

    // The device's default zone ID, for example "Europe/Berlin", is sent with the registration
    // data.
    val userTimeZone = TimeZone.getDefault().id
    registerRepository.registerUser(
      RegisterUserRepository.RegisterData(
        username,
        token,
        identity,
        identityType,
        password,
        userTimeZone
      )
    ).flatMap {
      // The profile request comes after this in the chain, so it runs only once the received
      // tokens have been handed to tokenProvider.
      tokenProvider.init(it.refresh, it.access, it.expiresIn)
    }.flatMap {
      profileInfoRepository.request(true)
    }.doOnSuccess {
      // Placed after both flatMaps, so a failure in registration, token setup or the profile
      // request records no success event.
      trackRegistrationSuccess()
    }.execute(
      subscriptionContainer = disposables,
      onSubscribe = {
        view?.showProgress()
      },
      onSuccess = ::onUserDataLoaded,
      onError = ::onAuthenticationFailure,
      `finally` = {
        view?.hideProgress()
      }
    )
  }

  private fun trackRegistrationSuccess() {
    authAnalyticsManager.trackRegistrationSuccessAction(identityType.toRegistrationIdentityType())
  }

  /**
   * Navigate user to another screen
   */
  private fun onUserDataLoaded(userData: PersonalProfileDataV1) {
    // The main view opens only after loginManager.onRegister completes. A failure is reported
    // like a registration failure.
    loginManager.onRegister(userData)
      .execute(
        subscriptionContainer = disposables,
        onComplete = {
          view?.showMainView()
        },
        onError = ::onAuthenticationFailure
      )
  }

  /**
   * If registration was failed, show error message
   */
  private fun onAuthenticationFailure(error: Throwable) {
    // Handles failures from the register chain and from loginManager.onRegister, logging the error
    // and showing a generic error.
    Timber.e(error)
    view?.showError()
  }

  /**
   * If user data is not valid, there are two processes:
   * - show username error if it is not correct or not unique
   * - validate user password
   */
  private fun onUserDataNotValid(validationError: Throwable, password: String?) {
    // Hides the progress that validateUserDataAndSignUp showed when it subscribed.
    view?.hideProgress()
    when (validationError) {
      is UserDataValidationError.UserNameNotValidError -> {
        view?.showUsernameNotValidError()
        checkPassword(password)
      }
      is UserDataValidationError.UserNameEmptyError -> {
        view?.showUsernameEmptyError()
        checkPassword(password)
      }
      is UserDataValidationError.UserNameNotUniqueError -> {
        view?.showUsernameNotUniqueError()
        checkPassword(password)
      }
      is UserDataValidationError.UnknownError -> {
        view?.showUsernameUnknownError()
        checkPassword(password)
      }
      else -> {
        // Password validation errors land here and are shown only through checkPassword; any
        // non-validation error, such as a failed uniqueness request, is logged and shown as a
        // generic error.
        if (validationError !is UserDataValidationError) {
          Timber.e(validationError)
          view?.showError()
        }
        checkPassword(password)
      }
    }
  }

  /**
   * Runs the password check on its own so the password error shows even when the chain stopped at
   * the name; for example, a rejected name with a null password shows both the name error and
   * showPasswordEmptyError.
   */
  private fun checkPassword(password: String?) {
    validateUserPassword(password).execute(
      subscriptionContainer = disposables,
      onComplete = {
        // ignore
      },
      onError = {
        when (it) {
          is UserDataValidationError.UserPasswordNotValidError -> {
            view?.showPasswordNotValidError()
          }
          is UserDataValidationError.UserPasswordEmptyError -> {
            view?.showPasswordEmptyError()
          }
        }
      }
    )
  }

  @AssistedFactory
  interface Factory : UserDataPresenterFactory {
    override fun create(
      @Assisted(IDENTITY_ASSISTED_PARAM) identity: String,
      @Assisted identityType: IdentityType,
      @Assisted(TOKEN_ASSISTED_PARAM) token: String
    ): UserDataPresenterImpl
  }
}
