/*
 * Supplies ForeignProfileInfoDataSourceImpl to Dagger by combining a
 * ForeignProfileInfoDataRepository with a StoriesSource. Each get call resolves both providers and
 * builds a new data source through newInstance.
 */
package com.gartatro.android.app.features.profile.foreignprofile.data;

import com.gartatro.android.app.features.story_player.story_player_source.StoriesSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForeignProfileInfoDataSourceImpl_Factory implements Factory<ForeignProfileInfoDataSourceImpl> {
  private final Provider<ForeignProfileInfoDataRepository> repositoryProvider;

  private final Provider<StoriesSource> storiesSourceProvider;

  public ForeignProfileInfoDataSourceImpl_Factory(
      Provider<ForeignProfileInfoDataRepository> repositoryProvider,
      Provider<StoriesSource> storiesSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storiesSourceProvider = storiesSourceProvider;
  }

  @Override
  public ForeignProfileInfoDataSourceImpl get() {
    return newInstance(repositoryProvider.get(), storiesSourceProvider.get());
  }

  public static ForeignProfileInfoDataSourceImpl_Factory create(
      Provider<ForeignProfileInfoDataRepository> repositoryProvider,
      Provider<StoriesSource> storiesSourceProvider) {
    return new ForeignProfileInfoDataSourceImpl_Factory(repositoryProvider, storiesSourceProvider);
  }

  /**
   * Calls the constructor directly with the two dependencies, in repository-then-stories order,
   * when both are already at hand.
   */
  public static ForeignProfileInfoDataSourceImpl newInstance(
      ForeignProfileInfoDataRepository repository, StoriesSource storiesSource) {
    return new ForeignProfileInfoDataSourceImpl(repository, storiesSource);
  }
}
