/*
 * Builds MarkMomentChannelFeedViewedRepositoryImpl objects for Dagger by pulling a
 * ViewMomentChannelFeedRepository from its provider and passing it to the constructor. create()
 * wraps a provider in a new factory, get() resolves that provider at call time, and newInstance()
 * builds directly from a dependency already in hand.
 */
package com.gartatro.android.app.features.storyplayer.repositories;

import com.gartatro.android.app.network.repositories.ViewMomentChannelFeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkMomentChannelFeedViewedRepositoryImpl_Factory implements Factory<MarkMomentChannelFeedViewedRepositoryImpl> {
  private final Provider<ViewMomentChannelFeedRepository> viewMomentChannelFeedRepositoryProvider;

  public MarkMomentChannelFeedViewedRepositoryImpl_Factory(
      Provider<ViewMomentChannelFeedRepository> viewMomentChannelFeedRepositoryProvider) {
    this.viewMomentChannelFeedRepositoryProvider = viewMomentChannelFeedRepositoryProvider;
  }

  @Override
  public MarkMomentChannelFeedViewedRepositoryImpl get() {
    // The provider is queried on every get(), so whether callers share one repository depends on
    // how that provider is scoped, not on this factory.
    return newInstance(viewMomentChannelFeedRepositoryProvider.get());
  }

  public static MarkMomentChannelFeedViewedRepositoryImpl_Factory create(
      Provider<ViewMomentChannelFeedRepository> viewMomentChannelFeedRepositoryProvider) {
    return new MarkMomentChannelFeedViewedRepositoryImpl_Factory(viewMomentChannelFeedRepositoryProvider);
  }

  public static MarkMomentChannelFeedViewedRepositoryImpl newInstance(
      ViewMomentChannelFeedRepository viewMomentChannelFeedRepository) {
    return new MarkMomentChannelFeedViewedRepositoryImpl(viewMomentChannelFeedRepository);
  }
}
