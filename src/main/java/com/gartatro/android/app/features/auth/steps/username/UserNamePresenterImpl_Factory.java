/*
 * Builds UserNamePresenterImpl objects by joining three values known only at run time (email,
 * password and social network type) with an AuthAnalyticsManager pulled from an injected Provider.
 * UserNamePresenterImpl_Factory_Impl forwards its create calls to get, so get is the route runtime
 * arguments take into the presenter.
 */
package com.gartatro.android.app.features.auth.steps.username;

import com.gartatro.android.app.features.auth.AuthAnalyticsManager;
import com.gartatro.android.app.features.auth.steps.username.content.SocialNetworkType;

import javax.inject.Provider;

public final class UserNamePresenterImpl_Factory {
  private final Provider<AuthAnalyticsManager> authAnalyticsManagerProvider;

  public UserNamePresenterImpl_Factory(Provider<AuthAnalyticsManager> authAnalyticsManagerProvider) {
    this.authAnalyticsManagerProvider = authAnalyticsManagerProvider;
  }

  /**
   * Asks the provider for the analytics manager on every call, so each presenter gets whatever
   * instance that provider's binding yields. The three arguments pass through unchanged.
   */
  public UserNamePresenterImpl get(String email, String password,
      SocialNetworkType socialNetworkType) {
    return newInstance(email, password, socialNetworkType, authAnalyticsManagerProvider.get());
  }

  public static UserNamePresenterImpl_Factory create(
      Provider<AuthAnalyticsManager> authAnalyticsManagerProvider) {
    return new UserNamePresenterImpl_Factory(authAnalyticsManagerProvider);
  }

  public static UserNamePresenterImpl newInstance(String email, String password,
      SocialNetworkType socialNetworkType, AuthAnalyticsManager authAnalyticsManager) {
    return new UserNamePresenterImpl(email, password, socialNetworkType, authAnalyticsManager);
  }
}
