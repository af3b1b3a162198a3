/*
 * Builds a MomentsSourceFactoryCoroutinesImpl around a single MomentsSourceFactory dependency. get
 * resolves the provider and passes the result to newInstance, which calls the constructor.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl;

import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MomentsSourceFactoryCoroutinesImpl_Factory implements Factory<MomentsSourceFactoryCoroutinesImpl> {
  // Read on every get call rather than once. Each new MomentsSourceFactoryCoroutinesImpl receives
  // whatever the provider returns at that moment, which is a shared object only if the provider
  // always returns the same one.
  private final Provider<MomentsSourceFactory> momentsSourceFactoryProvider;

  public MomentsSourceFactoryCoroutinesImpl_Factory(
      Provider<MomentsSourceFactory> momentsSourceFactoryProvider) {
    this.momentsSourceFactoryProvider = momentsSourceFactoryProvider;
  }

  @Override
  public MomentsSourceFactoryCoroutinesImpl get() {
    return newInstance(momentsSourceFactoryProvider.get());
  }

  public static MomentsSourceFactoryCoroutinesImpl_Factory create(
      Provider<MomentsSourceFactory> momentsSourceFactoryProvider) {
    return new MomentsSourceFactoryCoroutinesImpl_Factory(momentsSourceFactoryProvider);
  }

  public static MomentsSourceFactoryCoroutinesImpl newInstance(
      MomentsSourceFactory momentsSourceFactory) {
    return new MomentsSourceFactoryCoroutinesImpl(momentsSourceFactory);
  }
}
