/*
 * Supplies MediaInfoUtilsImpl objects to the Dagger graph, each constructed around the
 * AppContextProvider its held provider yields.
 */
package com.gartatro.android.core_new.utils.impl;

import com.gartatro.android.common.contextprovider.AppContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaInfoUtilsImpl_Factory implements Factory<MediaInfoUtilsImpl> {
  private final Provider<AppContextProvider> appContextProvider;

  public MediaInfoUtilsImpl_Factory(Provider<AppContextProvider> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MediaInfoUtilsImpl get() {
    // Resolves the context provider at call time and returns a new MediaInfoUtilsImpl on every
    // call; the static newInstance does the same for a caller with the argument in hand.
    return newInstance(appContextProvider.get());
  }

  public static MediaInfoUtilsImpl_Factory create(
      Provider<AppContextProvider> appContextProvider) {
    return new MediaInfoUtilsImpl_Factory(appContextProvider);
  }

  public static MediaInfoUtilsImpl newInstance(AppContextProvider appContextProvider) {
    return new MediaInfoUtilsImpl(appContextProvider);
  }
}
