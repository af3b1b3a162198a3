/*
 * Builds StoriesSourceFactoryCoroutinesImpl objects through Dagger's Factory interface from one
 * StoriesSourceFactory dependency. That dependency is held as a Provider from construction onward.
 * Callers obtain the factory via create, and each get call resolves the provider and passes the
 * result to newInstance.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl;

import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoriesSourceFactoryCoroutinesImpl_Factory implements Factory<StoriesSourceFactoryCoroutinesImpl> {
  private final Provider<StoriesSourceFactory> storiesSourceFactoryProvider;

  public StoriesSourceFactoryCoroutinesImpl_Factory(
      Provider<StoriesSourceFactory> storiesSourceFactoryProvider) {
    this.storiesSourceFactoryProvider = storiesSourceFactoryProvider;
  }

  @Override
  public StoriesSourceFactoryCoroutinesImpl get() {
    // The provider is resolved on every get, not at construction, so each call builds a new
    // wrapper around whatever StoriesSourceFactory the provider yields at that moment.
    return newInstance(storiesSourceFactoryProvider.get());
  }

  public static StoriesSourceFactoryCoroutinesImpl_Factory create(
      Provider<StoriesSourceFactory> storiesSourceFactoryProvider) {
    return new StoriesSourceFactoryCoroutinesImpl_Factory(storiesSourceFactoryProvider);
  }

  public static StoriesSourceFactoryCoroutinesImpl newInstance(
      StoriesSourceFactory storiesSourceFactory) {
    return new StoriesSourceFactoryCoroutinesImpl(storiesSourceFactory);
  }
}
