/*
 * Builds UpdateAvatarNetworkRepositoryImpl objects from four dependency sources: an app context
 * holder, the media and user APIs, and a schedulers provider. The four Provider fields are fixed
 * at construction and read only when get() runs; get() then passes their results to newInstance,
 * whose parameter order mirrors the repository constructor call.
 */
package com.gartatro.android.app.features.profile.editor;

import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProvider;
import com.gartatro.android.app.features.media.MediaAPI;
import com.gartatro.android.app.features.profile.api.UserAPI;
import com.gartatro.android.common.contextprovider.AppContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAvatarNetworkRepositoryImpl_Factory implements Factory<UpdateAvatarNetworkRepositoryImpl> {
  private final Provider<AppContextProvider> applicationContextProvider;

  private final Provider<MediaAPI> mediaAPIProvider;

  private final Provider<UserAPI> userAPIProvider;

  /**
   * Holds a Provider of a schedulers provider; get() unwraps the outer Provider, so the repository
   * receives the GartatroApplicationMobileSchedulersProvider itself.
   */
  private final Provider<GartatroApplicationMobileSchedulersProvider> schedulersProvider;

  public UpdateAvatarNetworkRepositoryImpl_Factory(
      Provider<AppContextProvider> applicationContextProvider,
      Provider<MediaAPI> mediaAPIProvider, Provider<UserAPI> userAPIProvider,
      Provider<GartatroApplicationMobileSchedulersProvider> schedulersProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.mediaAPIProvider = mediaAPIProvider;
    this.userAPIProvider = userAPIProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public UpdateAvatarNetworkRepositoryImpl get() {
    // Providers are queried left to right: context, media API, user API, schedulers; if one
    // throws, the rest are skipped and no repository is produced.
    return newInstance(applicationContextProvider.get(), mediaAPIProvider.get(), userAPIProvider.get(), schedulersProvider.get());
  }

  public static UpdateAvatarNetworkRepositoryImpl_Factory create(
      Provider<AppContextProvider> applicationContextProvider,
      Provider<MediaAPI> mediaAPIProvider, Provider<UserAPI> userAPIProvider,
      Provider<GartatroApplicationMobileSchedulersProvider> schedulersProvider) {
    return new UpdateAvatarNetworkRepositoryImpl_Factory(applicationContextProvider, mediaAPIProvider, userAPIProvider, schedulersProvider);
  }

  /**
   * Static entry point for callers that already hold all four dependencies.
   */
  public static UpdateAvatarNetworkRepositoryImpl newInstance(
      AppContextProvider applicationContext, MediaAPI mediaAPI, UserAPI userAPI,
      GartatroApplicationMobileSchedulersProvider schedulers) {
    return new UpdateAvatarNetworkRepositoryImpl(applicationContext, mediaAPI, userAPI, schedulers);
  }
}
