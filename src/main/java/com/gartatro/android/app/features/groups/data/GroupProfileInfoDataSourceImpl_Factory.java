/*
 * Creates GroupProfileInfoDataSourceImpl by combining a GroupProfileInfoDataRepository with a
 * StoriesSource. get() reads both providers and passes the values through newInstance to the
 * constructor, while create() only stores the providers for later use.
 */
package com.gartatro.android.app.features.groups.data;

import com.gartatro.android.app.features.story_player.story_player_source.StoriesSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupProfileInfoDataSourceImpl_Factory implements Factory<GroupProfileInfoDataSourceImpl> {
  private final Provider<GroupProfileInfoDataRepository> repositoryProvider;

  private final Provider<StoriesSource> storiesSourceProvider;

  public GroupProfileInfoDataSourceImpl_Factory(
      Provider<GroupProfileInfoDataRepository> repositoryProvider,
      Provider<StoriesSource> storiesSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storiesSourceProvider = storiesSourceProvider;
  }

  @Override
  public GroupProfileInfoDataSourceImpl get() {
    // The repository is fetched before the stories source to match the constructor's parameter
    // order, and swapping the two would not compile since their types differ.
    return newInstance(repositoryProvider.get(), storiesSourceProvider.get());
  }

  public static GroupProfileInfoDataSourceImpl_Factory create(
      Provider<GroupProfileInfoDataRepository> repositoryProvider,
      Provider<StoriesSource> storiesSourceProvider) {
    return new GroupProfileInfoDataSourceImpl_Factory(repositoryProvider, storiesSourceProvider);
  }

  public static GroupProfileInfoDataSourceImpl newInstance(
      GroupProfileInfoDataRepository repository, StoriesSource storiesSource) {
    return new GroupProfileInfoDataSourceImpl(repository, storiesSource);
  }
}
