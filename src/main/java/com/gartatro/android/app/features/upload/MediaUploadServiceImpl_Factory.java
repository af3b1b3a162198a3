/*
 * Supplies MediaUploadServiceImpl to Dagger, built from an AppContextProvider that get() resolves
 * at call time; create() wraps the provider in a new factory and newInstance() builds the service
 * from a ready dependency.
 */
package com.gartatro.android.app.features.upload;

import com.gartatro.android.common.contextprovider.AppContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaUploadServiceImpl_Factory implements Factory<MediaUploadServiceImpl> {
  private final Provider<AppContextProvider> appContextProvider;

  public MediaUploadServiceImpl_Factory(Provider<AppContextProvider> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MediaUploadServiceImpl get() {
    // Each call constructs a new service, so a single shared instance has to come from the
    // binding's scope.
    return newInstance(appContextProvider.get());
  }

  public static MediaUploadServiceImpl_Factory create(
      Provider<AppContextProvider> appContextProvider) {
    return new MediaUploadServiceImpl_Factory(appContextProvider);
  }

  public static MediaUploadServiceImpl newInstance(AppContextProvider appContextProvider) {
    return new MediaUploadServiceImpl(appContextProvider);
  }
}
