/*
 * Supplies IntroductionPresenterImpl to Dagger from eight injected dependencies: two Google
 * repositories, a TokenProvider, a profile data repository, a LoginManager, an auth analytics
 * manager, a reactivation repository and a SchedulersProvider. Each dependency sits behind its own
 * provider, stored once by the constructor. get() reads every provider once, in field order, and
 * passes the values by position to newInstance(), which calls the presenter constructor. create()
 * only stores the providers and reads none of them.
 */
package com.gartatro.android.app.features.auth.introduction;

import com.gartatro.android.app.features.auth.AuthAnalyticsManager;
import com.gartatro.android.app.features.auth.repository.GoogleAuthRepository;
import com.gartatro.android.app.features.auth.repository.GoogleVerifyRepository;
import com.gartatro.android.app.features.auth.repository.ReactivateUserRepository;
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository;
import com.gartatro.android.app.features.user.LoginManager;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.core.auth.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroductionPresenterImpl_Factory implements Factory<IntroductionPresenterImpl> {
  /**
   * All eight fields are set only in the constructor. Their order matches the parameter order of
   * the constructor, create() and newInstance(), and get() reads them in that order.
   */
  private final Provider<GoogleAuthRepository> authWithGoogleRepositoryProvider;

  private final Provider<GoogleVerifyRepository> verifyWithGoogleRepositoryProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<PersonalProfileDataRepository> profileInfoRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AuthAnalyticsManager> authAnalyticsManagerProvider;

  private final Provider<ReactivateUserRepository> reactivateUserRepositoryProvider;

  /**
   * The SchedulersProvider value is only read and handed on to the presenter. This factory does
   * not use it.
   */
  private final Provider<SchedulersProvider> schedulerProvider;

  public IntroductionPresenterImpl_Factory(
      Provider<GoogleAuthRepository> authWithGoogleRepositoryProvider,
      Provider<GoogleVerifyRepository> verifyWithGoogleRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<PersonalProfileDataRepository> profileInfoRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AuthAnalyticsManager> authAnalyticsManagerProvider,
      Provider<ReactivateUserRepository> reactivateUserRepositoryProvider,
      Provider<SchedulersProvider> schedulerProvider) {
    this.authWithGoogleRepositoryProvider = authWithGoogleRepositoryProvider;
    this.verifyWithGoogleRepositoryProvider = verifyWithGoogleRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.profileInfoRepositoryProvider = profileInfoRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.authAnalyticsManagerProvider = authAnalyticsManagerProvider;
    this.reactivateUserRepositoryProvider = reactivateUserRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IntroductionPresenterImpl get() {
    // Nothing is cached, so every call builds a new presenter from fresh provider reads. Java
    // evaluates the arguments left to right. If, for example, the token provider throws, the five
    // providers after it are not read and no presenter is built.
    return newInstance(authWithGoogleRepositoryProvider.get(), verifyWithGoogleRepositoryProvider.get(), tokenProvider.get(), profileInfoRepositoryProvider.get(), loginManagerProvider.get(), authAnalyticsManagerProvider.get(), reactivateUserRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point that returns a new factory around the given providers. Like the
   * constructor, it reads none of them.
   */
  public static IntroductionPresenterImpl_Factory create(
      Provider<GoogleAuthRepository> authWithGoogleRepositoryProvider,
      Provider<GoogleVerifyRepository> verifyWithGoogleRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<PersonalProfileDataRepository> profileInfoRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AuthAnalyticsManager> authAnalyticsManagerProvider,
      Provider<ReactivateUserRepository> reactivateUserRepositoryProvider,
      Provider<SchedulersProvider> schedulerProvider) {
    return new IntroductionPresenterImpl_Factory(authWithGoogleRepositoryProvider, verifyWithGoogleRepositoryProvider, tokenProvider, profileInfoRepositoryProvider, loginManagerProvider, authAnalyticsManagerProvider, reactivateUserRepositoryProvider, schedulerProvider);
  }

  /**
   * Lets a caller that already holds all eight values build a presenter without providers. The
   * parameters must keep the constructor's order.
   */
  public static IntroductionPresenterImpl newInstance(
      GoogleAuthRepository authWithGoogleRepository,
      GoogleVerifyRepository verifyWithGoogleRepository, TokenProvider tokenProvider,
      PersonalProfileDataRepository profileInfoRepository, LoginManager loginManager,
      AuthAnalyticsManager authAnalyticsManager,
      ReactivateUserRepository reactivateUserRepository, SchedulersProvider schedulerProvider) {
    return new IntroductionPresenterImpl(authWithGoogleRepository, verifyWithGoogleRepository, tokenProvider, profileInfoRepository, loginManager, authAnalyticsManager, reactivateUserRepository, schedulerProvider);
  }
}
