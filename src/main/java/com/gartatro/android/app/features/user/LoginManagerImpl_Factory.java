/*
 * Builds LoginManagerImpl objects from twelve javax.inject Providers, one per constructor
 * argument, and resolves none of them until an object is requested. create() or the constructor
 * only stores the providers. get() asks each provider for its current value and passes all twelve,
 * in a fixed order, to newInstance(), which calls the LoginManagerImpl constructor. The factory
 * keeps no instance of its own, so each get() builds a new LoginManagerImpl, and the providers
 * passed in decide whether its dependencies are shared or fresh.
 */
package com.gartatro.android.app.features.user;

import com.gartatro.android.analytics.AnalyticsManager;
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.features.auth.AuthAnalyticsManager;
import com.gartatro.android.app.features.map_domain.domain.HotspotsSourceFactory;
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory;
import com.gartatro.android.app.features.profile.editor.UpdateProfileRepository;
import com.gartatro.android.app.features.search.repository.ClearSuggestionsRepository;
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory;
import com.gartatro.android.app.features.welcome.interactor.ResetDeferredActionsInteractor;
import com.gartatro.android.common.coroutines.DispatchersProvider;
import com.gartatro.android.install_referrer.domain.InstallReferrerInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginManagerImpl_Factory implements Factory<LoginManagerImpl> {
  // Each provider field maps to exactly one LoginManagerImpl constructor parameter. All of them
  // are final and set only in the constructor, so the wiring is fixed once the factory exists.
  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<UpdateProfileRepository> updateProfileRepositoryProvider;

  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  private final Provider<ClearSuggestionsRepository> clearSuggestionsRepositoryProvider;

  private final Provider<AuthAnalyticsManager> authAnalyticsManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<InstallReferrerInteractor> installReferrerInteractorProvider;

  private final Provider<ResetDeferredActionsInteractor> resetDeferredActionsInteractorProvider;

  private final Provider<PostsSourceFactory> postsSourceFactoryProvider;

  private final Provider<StoriesSourceFactory> storiesSourceFactoryProvider;

  private final Provider<HotspotsSourceFactory> hotspotsSourceFactoryProvider;

  // Supplies the DispatchersProvider that reaches the constructor as its last argument, named
  // dispatchers in newInstance().
  private final Provider<DispatchersProvider> dispatchersProvider;

  public LoginManagerImpl_Factory(Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<UpdateProfileRepository> updateProfileRepositoryProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<ClearSuggestionsRepository> clearSuggestionsRepositoryProvider,
      Provider<AuthAnalyticsManager> authAnalyticsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<InstallReferrerInteractor> installReferrerInteractorProvider,
      Provider<ResetDeferredActionsInteractor> resetDeferredActionsInteractorProvider,
      Provider<PostsSourceFactory> postsSourceFactoryProvider,
      Provider<StoriesSourceFactory> storiesSourceFactoryProvider,
      Provider<HotspotsSourceFactory> hotspotsSourceFactoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    // Only references are stored here and no provider's get() is called, so building the factory
    // builds none of LoginManagerImpl's dependencies.
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.updateProfileRepositoryProvider = updateProfileRepositoryProvider;
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
    this.clearSuggestionsRepositoryProvider = clearSuggestionsRepositoryProvider;
    this.authAnalyticsManagerProvider = authAnalyticsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.installReferrerInteractorProvider = installReferrerInteractorProvider;
    this.resetDeferredActionsInteractorProvider = resetDeferredActionsInteractorProvider;
    this.postsSourceFactoryProvider = postsSourceFactoryProvider;
    this.storiesSourceFactoryProvider = storiesSourceFactoryProvider;
    this.hotspotsSourceFactoryProvider = hotspotsSourceFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Each request for a LoginManagerImpl calls this once, and two calls give two distinct objects
  // even when every provider returns the same dependencies.
  @Override
  public LoginManagerImpl get() {
    // Java evaluates these arguments left to right, so the twelve providers are resolved in
    // parameter order, starting with userSettingsManagerProvider. If any get() throws, the later
    // ones are not called and no LoginManagerImpl is created. No null check is made on the
    // resolved values.
    return newInstance(userSettingsManagerProvider.get(), updateProfileRepositoryProvider.get(), userInfoSharedPreferencesProvider.get(), clearSuggestionsRepositoryProvider.get(), authAnalyticsManagerProvider.get(), analyticsManagerProvider.get(), installReferrerInteractorProvider.get(), resetDeferredActionsInteractorProvider.get(), postsSourceFactoryProvider.get(), storiesSourceFactoryProvider.get(), hotspotsSourceFactoryProvider.get(), dispatchersProvider.get());
  }

  public static LoginManagerImpl_Factory create(
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<UpdateProfileRepository> updateProfileRepositoryProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<ClearSuggestionsRepository> clearSuggestionsRepositoryProvider,
      Provider<AuthAnalyticsManager> authAnalyticsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<InstallReferrerInteractor> installReferrerInteractorProvider,
      Provider<ResetDeferredActionsInteractor> resetDeferredActionsInteractorProvider,
      Provider<PostsSourceFactory> postsSourceFactoryProvider,
      Provider<StoriesSourceFactory> storiesSourceFactoryProvider,
      Provider<HotspotsSourceFactory> hotspotsSourceFactoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    // Gives the same result as calling the constructor directly, through a static entry point that
    // takes the providers in the same order.
    return new LoginManagerImpl_Factory(userSettingsManagerProvider, updateProfileRepositoryProvider, userInfoSharedPreferencesProvider, clearSuggestionsRepositoryProvider, authAnalyticsManagerProvider, analyticsManagerProvider, installReferrerInteractorProvider, resetDeferredActionsInteractorProvider, postsSourceFactoryProvider, storiesSourceFactoryProvider, hotspotsSourceFactoryProvider, dispatchersProvider);
  }

  public static LoginManagerImpl newInstance(UserSettingsManager userSettingsManager,
      UpdateProfileRepository updateProfileRepository,
      UserInfoSharedPreferences userInfoSharedPreferences,
      ClearSuggestionsRepository clearSuggestionsRepository,
      AuthAnalyticsManager authAnalyticsManager, AnalyticsManager analyticsManager,
      InstallReferrerInteractor installReferrerInteractor,
      ResetDeferredActionsInteractor resetDeferredActionsInteractor,
      PostsSourceFactory postsSourceFactory, StoriesSourceFactory storiesSourceFactory,
      HotspotsSourceFactory hotspotsSourceFactory, DispatchersProvider dispatchers) {
    // Lets a caller that already holds resolved dependencies build a LoginManagerImpl without
    // providers. Because get() also goes through here, both paths construct the object the same
    // way.
    return new LoginManagerImpl(userSettingsManager, updateProfileRepository, userInfoSharedPreferences, clearSuggestionsRepository, authAnalyticsManager, analyticsManager, installReferrerInteractor, resetDeferredActionsInteractor, postsSourceFactory, storiesSourceFactory, hotspotsSourceFactory, dispatchers);
  }
}
