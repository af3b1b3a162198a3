/*
 * Creates ExoPlayerCacheProviderImpl objects for Dagger from a single Context provider: get
 * resolves the context at call time and passes it to newInstance, which calls the constructor, so
 * each call returns a new instance.
 */
package com.gartatro.video_player.impl.wrappers.playersources;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExoPlayerCacheProviderImpl_Factory implements Factory<ExoPlayerCacheProviderImpl> {
  private final Provider<Context> contextProvider;

  public ExoPlayerCacheProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayerCacheProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ExoPlayerCacheProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new ExoPlayerCacheProviderImpl_Factory(contextProvider);
  }

  public static ExoPlayerCacheProviderImpl newInstance(Context context) {
    return new ExoPlayerCacheProviderImpl(context);
  }
}
