/*
 * Builds AuthOptionsPresenterImpl objects from nine providers covering the Google, Facebook and VK
 * sign-in repositories, tokens, profile data, login, analytics, reactivation and Google
 * verification. The constructor or create only stores the providers, so no dependency is resolved
 * until get() runs. Each get() pulls one value from every provider and passes them to newInstance,
 * which calls the presenter constructor, so every call returns a new presenter. The same parameter
 * order is kept in the constructor, create, get and newInstance.
 */
package com.gartatro.android.app.features.auth.options;

import com.gartatro.android.app.features.auth.AuthAnalyticsManager;
import com.gartatro.android.app.features.auth.repository.FacebookAuthRepository;
import com.gartatro.android.app.features.auth.repository.GoogleAuthRepository;
import com.gartatro.android.app.features.auth.repository.GoogleVerifyRepository;
import com.gartatro.android.app.features.auth.repository.ReactivateUserRepository;
import com.gartatro.android.app.features.auth.repository.VkAuthRepository;
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository;
import com.gartatro.android.app.features.user.LoginManager;
import com.gartatro.android.core.auth.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthOptionsPresenterImpl_Factory implements Factory<AuthOptionsPresenterImpl> {
  /**
   * Fields hold providers rather than resolved values, so each get() can receive whatever the
   * providers return at that moment.
   */
  private final Provider<GoogleAuthRepository> authWithGoogleRepositoryProvider;

  private final Provider<FacebookAuthRepository> authWithFacebookRepositoryProvider;

  private final Provider<VkAuthRepository> authWithVKRepositoryProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<PersonalProfileDataRepository> profileInfoRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AuthAnalyticsManager> authAnalyticsManagerProvider;

  private final Provider<ReactivateUserRepository> reactivateUserRepositoryProvider;

  private final Provider<GoogleVerifyRepository> verifyWithGoogleRepositoryProvider;

  /**
   * Only stores the providers; a null provider is not caught here and would fail only when get()
   * calls it.
   */
  public AuthOptionsPresenterImpl_Factory(
      Provider<GoogleAuthRepository> authWithGoogleRepositoryProvider,
      Provider<FacebookAuthRepository> authWithFacebookRepositoryProvider,
      Provider<VkAuthRepository> authWithVKRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<PersonalProfileDataRepository> profileInfoRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AuthAnalyticsManager> authAnalyticsManagerProvider,
      Provider<ReactivateUserRepository> reactivateUserRepositoryProvider,
      Provider<GoogleVerifyRepository> verifyWithGoogleRepositoryProvider) {
    this.authWithGoogleRepositoryProvider = authWithGoogleRepositoryProvider;
    this.authWithFacebookRepositoryProvider = authWithFacebookRepositoryProvider;
    this.authWithVKRepositoryProvider = authWithVKRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.profileInfoRepositoryProvider = profileInfoRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.authAnalyticsManagerProvider = authAnalyticsManagerProvider;
    this.reactivateUserRepositoryProvider = reactivateUserRepositoryProvider;
    this.verifyWithGoogleRepositoryProvider = verifyWithGoogleRepositoryProvider;
  }

  /**
   * Resolves the providers left to right, Google auth first and Google verify last, so any work
   * the providers do happens in that order; the presenter is newly constructed each time because
   * newInstance uses new.
   */
  @Override
  public AuthOptionsPresenterImpl get() {
    return newInstance(authWithGoogleRepositoryProvider.get(), authWithFacebookRepositoryProvider.get(), authWithVKRepositoryProvider.get(), tokenProvider.get(), profileInfoRepositoryProvider.get(), loginManagerProvider.get(), authAnalyticsManagerProvider.get(), reactivateUserRepositoryProvider.get(), verifyWithGoogleRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order; it adds no checks or
   * caching.
   */
  public static AuthOptionsPresenterImpl_Factory create(
      Provider<GoogleAuthRepository> authWithGoogleRepositoryProvider,
      Provider<FacebookAuthRepository> authWithFacebookRepositoryProvider,
      Provider<VkAuthRepository> authWithVKRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<PersonalProfileDataRepository> profileInfoRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AuthAnalyticsManager> authAnalyticsManagerProvider,
      Provider<ReactivateUserRepository> reactivateUserRepositoryProvider,
      Provider<GoogleVerifyRepository> verifyWithGoogleRepositoryProvider) {
    return new AuthOptionsPresenterImpl_Factory(authWithGoogleRepositoryProvider, authWithFacebookRepositoryProvider, authWithVKRepositoryProvider, tokenProvider, profileInfoRepositoryProvider, loginManagerProvider, authAnalyticsManagerProvider, reactivateUserRepositoryProvider, verifyWithGoogleRepositoryProvider);
  }

  /**
   * Builds a presenter from values the caller already holds, without going through any Provider.
   */
  public static AuthOptionsPresenterImpl newInstance(GoogleAuthRepository authWithGoogleRepository,
      FacebookAuthRepository authWithFacebookRepository, VkAuthRepository authWithVKRepository,
      TokenProvider tokenProvider, PersonalProfileDataRepository profileInfoRepository,
      LoginManager loginManager, AuthAnalyticsManager authAnalyticsManager,
      ReactivateUserRepository reactivateUserRepository,
      GoogleVerifyRepository verifyWithGoogleRepository) {
    return new AuthOptionsPresenterImpl(authWithGoogleRepository, authWithFacebookRepository, authWithVKRepository, tokenProvider, profileInfoRepository, loginManager, authAnalyticsManager, reactivateUserRepository, verifyWithGoogleRepository);
  }
}
