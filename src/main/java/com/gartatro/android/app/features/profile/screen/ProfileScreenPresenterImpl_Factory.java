/*
 * Holds the injectable dependencies of ProfileScreenPresenterImpl and leaves two values, the
 * presenter params and the self-mode flag, for the caller to supply at creation time. It does not
 * implement Dagger's Factory because its get takes arguments.
 * ProfileScreenPresenterImpl_Factory_Impl wraps it to expose the
 * ProfileScreenPresenterImpl.Factory interface. Each get call merges the caller's arguments with
 * fresh values from the four providers and builds a new presenter.
 */
package com.gartatro.android.app.features.profile.screen;

import com.gartatro.android.analytics.AnalyticsManager;
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.features.analytics.screen_duration_tracker.NavigationAnalyticsManager;
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController;

import javax.inject.Provider;

public final class ProfileScreenPresenterImpl_Factory {
  /**
   * The four providers cover the presenter's injected dependencies and are resolved only inside
   * get, never in the constructor.
   */
  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  private final Provider<PostingDraftController> postingDraftControllerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;

  public ProfileScreenPresenterImpl_Factory(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<PostingDraftController> postingDraftControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider) {
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
    this.postingDraftControllerProvider = postingDraftControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
  }

  /**
   * Places the caller-supplied arguments first, then the provider values in field order. For
   * example, get(params, true) yields a presenter built with isSelfMode true plus the current
   * shared preferences, draft controller and both analytics managers.
   */
  public ProfileScreenPresenterImpl get(ProfileScreenPresenterParams presenterParams,
      boolean isSelfMode) {
    return newInstance(presenterParams, isSelfMode, userInfoSharedPreferencesProvider.get(), postingDraftControllerProvider.get(), analyticsManagerProvider.get(), navigationAnalyticsManagerProvider.get());
  }

  public static ProfileScreenPresenterImpl_Factory create(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<PostingDraftController> postingDraftControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider) {
    return new ProfileScreenPresenterImpl_Factory(userInfoSharedPreferencesProvider, postingDraftControllerProvider, analyticsManagerProvider, navigationAnalyticsManagerProvider);
  }

  /**
   * Builds the presenter directly when all six values are already at hand, with arguments in the
   * same order the presenter constructor takes them.
   */
  public static ProfileScreenPresenterImpl newInstance(ProfileScreenPresenterParams presenterParams,
      boolean isSelfMode, UserInfoSharedPreferences userInfoSharedPreferences,
      PostingDraftController postingDraftController, AnalyticsManager analyticsManager,
      NavigationAnalyticsManager navigationAnalyticsManager) {
    return new ProfileScreenPresenterImpl(presenterParams, isSelfMode, userInfoSharedPreferences, postingDraftController, analyticsManager, navigationAnalyticsManager);
  }
}
