/*
 * Builds UserNameContentPresenterImpl objects from a runtime RegistrationParams plus six
 * collaborators, each pulled from its own injected Provider: a username uniqueness repository, a
 * username validator, a social registration repository, a TokenProvider, a profile data repository
 * and a LoginManager. The factory holds only providers, so no collaborator is resolved until get
 * runs. UserNameContentPresenterImpl_Factory_Impl calls get with the params it receives, and get
 * hands everything to newInstance.
 */
package com.gartatro.android.app.features.auth.steps.username.content;

import com.gartatro.android.app.features.auth.UserNameValidator;
import com.gartatro.android.app.features.auth.repository.CheckUserNameUniquenessRepository;
import com.gartatro.android.app.features.auth.repository.RegisterUserWithSocialRepository;
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository;
import com.gartatro.android.app.features.user.LoginManager;
import com.gartatro.android.core.auth.TokenProvider;

import javax.inject.Provider;

public final class UserNameContentPresenterImpl_Factory {
  private final Provider<CheckUserNameUniquenessRepository> checkUsernameUniquenessRepositoryProvider;

  private final Provider<UserNameValidator> userNameValidatorProvider;

  private final Provider<RegisterUserWithSocialRepository> registerUserRepositoryProvider;

  /**
   * Unlike its sibling fields, this one lacks the Provider suffix, yet it holds a provider of
   * TokenProvider, not a TokenProvider itself.
   */
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<PersonalProfileDataRepository> profileInfoRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory creates no
   * collaborators.
   */
  public UserNameContentPresenterImpl_Factory(
      Provider<CheckUserNameUniquenessRepository> checkUsernameUniquenessRepositoryProvider,
      Provider<UserNameValidator> userNameValidatorProvider,
      Provider<RegisterUserWithSocialRepository> registerUserRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<PersonalProfileDataRepository> profileInfoRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.checkUsernameUniquenessRepositoryProvider = checkUsernameUniquenessRepositoryProvider;
    this.userNameValidatorProvider = userNameValidatorProvider;
    this.registerUserRepositoryProvider = registerUserRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.profileInfoRepositoryProvider = profileInfoRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Resolves all six providers on each call, evaluated left to right in the order the presenter
   * constructor expects. RegistrationParams is the only value the caller supplies.
   */
  public UserNameContentPresenterImpl get(RegistrationParams registrationParams) {
    return newInstance(registrationParams, checkUsernameUniquenessRepositoryProvider.get(), userNameValidatorProvider.get(), registerUserRepositoryProvider.get(), tokenProvider.get(), profileInfoRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static UserNameContentPresenterImpl_Factory create(
      Provider<CheckUserNameUniquenessRepository> checkUsernameUniquenessRepositoryProvider,
      Provider<UserNameValidator> userNameValidatorProvider,
      Provider<RegisterUserWithSocialRepository> registerUserRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<PersonalProfileDataRepository> profileInfoRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new UserNameContentPresenterImpl_Factory(checkUsernameUniquenessRepositoryProvider, userNameValidatorProvider, registerUserRepositoryProvider, tokenProvider, profileInfoRepositoryProvider, loginManagerProvider);
  }

  /**
   * Takes collaborators that are already resolved and calls the presenter constructor directly,
   * which lets a caller supply its own instances without any providers.
   */
  public static UserNameContentPresenterImpl newInstance(RegistrationParams registrationParams,
      CheckUserNameUniquenessRepository checkUsernameUniquenessRepository,
      UserNameValidator userNameValidator,
      RegisterUserWithSocialRepository registerUserRepository, TokenProvider tokenProvider,
      PersonalProfileDataRepository profileInfoRepository, LoginManager loginManager) {
    return new UserNameContentPresenterImpl(registrationParams, checkUsernameUniquenessRepository, userNameValidator, registerUserRepository, tokenProvider, profileInfoRepository, loginManager);
  }
}
