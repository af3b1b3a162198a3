/*
 * Builds UserDataPresenterImpl objects from three values known only at runtime (identifier,
 * identityType, password) plus eight injected services. These cover password and user-name
 * validation, a user-name uniqueness check, registration, token access, the personal profile
 * repository, auth analytics and login. The constructor only stores providers, and get resolves
 * all eight on each call and forwards them with the runtime values to newInstance, which calls the
 * presenter constructor. The class implements no Dagger Factory interface because its get needs
 * arguments, so UserDataPresenterImpl_Factory_Impl exposes it through
 * UserDataPresenterImpl.Factory instead.
 */
package com.gartatro.android.app.features.auth.steps.userdata;

import com.gartatro.android.app.features.auth.AuthAnalyticsManager;
import com.gartatro.android.app.features.auth.UserNameValidator;
import com.gartatro.android.app.features.auth.repository.CheckUserNameUniquenessRepository;
import com.gartatro.android.app.features.auth.repository.RegisterUserRepository;
import com.gartatro.android.app.features.identity.validation.IdentityType;
import com.gartatro.android.app.features.password.validation.PasswordValidator;
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository;
import com.gartatro.android.app.features.user.LoginManager;
import com.gartatro.android.core.auth.TokenProvider;

import javax.inject.Provider;

public final class UserDataPresenterImpl_Factory {
  private final Provider<PasswordValidator> passwordValidatorProvider;

  /**
   * Named for user data but typed as the user-name uniqueness repository; its value becomes the
   * checkUserNameUniquenessRepository argument of newInstance.
   */
  private final Provider<CheckUserNameUniquenessRepository> checkUserDataUniquenessRepositoryProvider;

  private final Provider<UserNameValidator> userNameValidatorProvider;

  private final Provider<RegisterUserRepository> registerRepositoryProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix in its name, but it is still a
   * Provider of TokenProvider and is resolved with get().
   */
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<PersonalProfileDataRepository> profileInfoRepositoryProvider;

  private final Provider<AuthAnalyticsManager> authAnalyticsManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public UserDataPresenterImpl_Factory(
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<CheckUserNameUniquenessRepository> checkUserDataUniquenessRepositoryProvider,
      Provider<UserNameValidator> userNameValidatorProvider,
      Provider<RegisterUserRepository> registerRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<PersonalProfileDataRepository> profileInfoRepositoryProvider,
      Provider<AuthAnalyticsManager> authAnalyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.checkUserDataUniquenessRepositoryProvider = checkUserDataUniquenessRepositoryProvider;
    this.userNameValidatorProvider = userNameValidatorProvider;
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.profileInfoRepositoryProvider = profileInfoRepositoryProvider;
    this.authAnalyticsManagerProvider = authAnalyticsManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Every call resolves all eight providers before construction, so a provider that throws stops
   * creation. The three runtime values pass through untouched: get(id, type, pw) yields a
   * presenter holding that same id, type and pw alongside freshly resolved services.
   */
  public UserDataPresenterImpl get(String identifier, IdentityType identityType,
      String password) {
    return newInstance(identifier, identityType, password, passwordValidatorProvider.get(), checkUserDataUniquenessRepositoryProvider.get(), userNameValidatorProvider.get(), registerRepositoryProvider.get(), tokenProvider.get(), profileInfoRepositoryProvider.get(), authAnalyticsManagerProvider.get(), loginManagerProvider.get());
  }

  public static UserDataPresenterImpl_Factory create(
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<CheckUserNameUniquenessRepository> checkUserDataUniquenessRepositoryProvider,
      Provider<UserNameValidator> userNameValidatorProvider,
      Provider<RegisterUserRepository> registerRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<PersonalProfileDataRepository> profileInfoRepositoryProvider,
      Provider<AuthAnalyticsManager> authAnalyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new UserDataPresenterImpl_Factory(passwordValidatorProvider, checkUserDataUniquenessRepositoryProvider, userNameValidatorProvider, registerRepositoryProvider, tokenProvider, profileInfoRepositoryProvider, authAnalyticsManagerProvider, loginManagerProvider);
  }

  /**
   * The three runtime values come first, followed by the eight services in the same order as the
   * fields. The constructor call below depends on this order, so any change to the
   * UserDataPresenterImpl constructor signature must be mirrored here and in get.
   */
  public static UserDataPresenterImpl newInstance(String identifier, IdentityType identityType,
      String password, PasswordValidator passwordValidator,
      CheckUserNameUniquenessRepository checkUserNameUniquenessRepository,
      UserNameValidator userNameValidator, RegisterUserRepository registerRepository,
      TokenProvider tokenProvider, PersonalProfileDataRepository profileInfoRepository,
      AuthAnalyticsManager authAnalyticsManager, LoginManager loginManager) {
    return new UserDataPresenterImpl(identifier, identityType, password, passwordValidator, checkUserNameUniquenessRepository, userNameValidator, registerRepository, tokenProvider, profileInfoRepository, authAnalyticsManager, loginManager);
  }
}
