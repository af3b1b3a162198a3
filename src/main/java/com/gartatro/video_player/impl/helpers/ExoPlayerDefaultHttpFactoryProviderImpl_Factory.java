/*
 * Builds ExoPlayerDefaultHttpFactoryProviderImpl objects for Dagger, each constructed with a
 * Context taken from the stored provider when get() is called.
 */
package com.gartatro.video_player.impl.helpers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExoPlayerDefaultHttpFactoryProviderImpl_Factory implements Factory<ExoPlayerDefaultHttpFactoryProviderImpl> {
  private final Provider<Context> contextProvider;

  public ExoPlayerDefaultHttpFactoryProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayerDefaultHttpFactoryProviderImpl get() {
    // A new instance is built on each call rather than cached here.
    return newInstance(contextProvider.get());
  }

  public static ExoPlayerDefaultHttpFactoryProviderImpl_Factory create(
      Provider<Context> contextProvider) {
    return new ExoPlayerDefaultHttpFactoryProviderImpl_Factory(contextProvider);
  }

  /**
   * Same construction as get(), but with a Context the caller already holds.
   */
  public static ExoPlayerDefaultHttpFactoryProviderImpl newInstance(Context context) {
    return new ExoPlayerDefaultHttpFactoryProviderImpl(context);
  }
}
