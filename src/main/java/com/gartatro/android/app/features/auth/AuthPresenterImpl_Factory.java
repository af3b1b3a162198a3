/*
 * Builds AuthPresenterImpl objects that need an IdentityType known only when a presenter is
 * requested, together with six injected dependencies. The class holds one provider per injected
 * dependency. get(identityType) reads all six and passes them, with the identity type first, to
 * newInstance(), which calls the constructor. The class does not implement Dagger's Factory,
 * because its get needs an argument. AuthPresenterImpl_Factory_Impl wraps it to expose the
 * AuthPresenterImpl.Factory interface instead.
 */
package com.gartatro.android.app.features.auth;

import com.gartatro.android.app.features.auth.repository.LoginRepository;
import com.gartatro.android.app.features.auth.repository.ReactivateUserRepository;
import com.gartatro.android.app.features.identity.validation.IdentityType;
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository;
import com.gartatro.android.app.features.user.LoginManager;
import com.gartatro.android.core.auth.TokenProvider;

import javax.inject.Provider;

public final class AuthPresenterImpl_Factory {
  /**
   * Each field is set once in the constructor and never reassigned. Field order matches the order
   * in which get() reads the providers.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<PersonalProfileDataRepository> profileInfoRepositoryProvider;

  private final Provider<AuthAnalyticsManager> authAnalyticsManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ReactivateUserRepository> reactivateUserRepositoryProvider;

  public AuthPresenterImpl_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<PersonalProfileDataRepository> profileInfoRepositoryProvider,
      Provider<AuthAnalyticsManager> authAnalyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ReactivateUserRepository> reactivateUserRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.profileInfoRepositoryProvider = profileInfoRepositoryProvider;
    this.authAnalyticsManagerProvider = authAnalyticsManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.reactivateUserRepositoryProvider = reactivateUserRepositoryProvider;
  }

  /**
   * Each call reads every provider again and builds a new presenter, so two calls with the same
   * identity type return two separate objects. The providers are read left to right: if one
   * throws, the ones after it are not read and no presenter is built.
   */
  public AuthPresenterImpl get(IdentityType identityType) {
    return newInstance(identityType, loginRepositoryProvider.get(), tokenProvider.get(), profileInfoRepositoryProvider.get(), authAnalyticsManagerProvider.get(), loginManagerProvider.get(), reactivateUserRepositoryProvider.get());
  }

  /**
   * create() only stores the six providers. No dependency is read until get(identityType) is
   * called.
   */
  public static AuthPresenterImpl_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<PersonalProfileDataRepository> profileInfoRepositoryProvider,
      Provider<AuthAnalyticsManager> authAnalyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ReactivateUserRepository> reactivateUserRepositoryProvider) {
    return new AuthPresenterImpl_Factory(loginRepositoryProvider, tokenProvider, profileInfoRepositoryProvider, authAnalyticsManagerProvider, loginManagerProvider, reactivateUserRepositoryProvider);
  }

  /**
   * newInstance passes its arguments straight to the constructor in the same order, with the
   * call-time IdentityType first.
   */
  public static AuthPresenterImpl newInstance(IdentityType identityType,
      LoginRepository loginRepository, TokenProvider tokenProvider,
      PersonalProfileDataRepository profileInfoRepository,
      AuthAnalyticsManager authAnalyticsManager, LoginManager loginManager,
      ReactivateUserRepository reactivateUserRepository) {
    return new AuthPresenterImpl(identityType, loginRepository, tokenProvider, profileInfoRepository, authAnalyticsManager, loginManager, reactivateUserRepository);
  }
}
