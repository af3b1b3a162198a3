/*
 * Builds ExoPlayerSchedulerProviderImpl objects for Dagger, each constructed with a Context taken
 * from the stored provider when get() is called.
 */
package com.gartatro.video_player.impl.helpers.download_helper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExoPlayerSchedulerProviderImpl_Factory implements Factory<ExoPlayerSchedulerProviderImpl> {
  private final Provider<Context> contextProvider;

  public ExoPlayerSchedulerProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayerSchedulerProviderImpl get() {
    // Each call returns a new instance, since the provider is read again every time.
    return newInstance(contextProvider.get());
  }

  public static ExoPlayerSchedulerProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new ExoPlayerSchedulerProviderImpl_Factory(contextProvider);
  }

  public static ExoPlayerSchedulerProviderImpl newInstance(Context context) {
    return new ExoPlayerSchedulerProviderImpl(context);
  }
}
