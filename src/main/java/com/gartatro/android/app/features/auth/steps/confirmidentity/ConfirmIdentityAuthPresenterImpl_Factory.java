/*
 * Builds ConfirmIdentityAuthPresenterImpl objects that need an identifier supplied by the caller
 * together with an injected AuthAnalyticsManager. get pairs that runtime identifier with a manager
 * resolved at that moment, and newInstance does the construction so both paths share one
 * constructor call.
 */
package com.gartatro.android.app.features.auth.steps.confirmidentity;

import com.gartatro.android.app.features.auth.AuthAnalyticsManager;

import javax.inject.Provider;

public final class ConfirmIdentityAuthPresenterImpl_Factory {
  private final Provider<AuthAnalyticsManager> authAnalyticsManagerProvider;

  public ConfirmIdentityAuthPresenterImpl_Factory(
      Provider<AuthAnalyticsManager> authAnalyticsManagerProvider) {
    this.authAnalyticsManagerProvider = authAnalyticsManagerProvider;
  }

  /**
   * Calls authAnalyticsManagerProvider.get() on every call, so whether presenters share one
   * manager depends on how that provider is scoped.
   */
  public ConfirmIdentityAuthPresenterImpl get(String identifier) {
    return newInstance(identifier, authAnalyticsManagerProvider.get());
  }

  public static ConfirmIdentityAuthPresenterImpl_Factory create(
      Provider<AuthAnalyticsManager> authAnalyticsManagerProvider) {
    return new ConfirmIdentityAuthPresenterImpl_Factory(authAnalyticsManagerProvider);
  }

  public static ConfirmIdentityAuthPresenterImpl newInstance(String identifier,
      AuthAnalyticsManager authAnalyticsManager) {
    return new ConfirmIdentityAuthPresenterImpl(identifier, authAnalyticsManager);
  }
}
