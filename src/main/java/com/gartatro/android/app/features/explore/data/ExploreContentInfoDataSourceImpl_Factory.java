/*
 * Supplies ExploreContentInfoDataSourceImpl objects for Dagger, combining an
 * ExploreContentInfoRepository with a posts source factory. The providers are stored at
 * construction and only read in get. get resolves the repository first, then the posts source
 * factory, and calls newInstance, so each call builds a new data source.
 */
package com.gartatro.android.app.features.explore.data;

import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreContentInfoDataSourceImpl_Factory implements Factory<ExploreContentInfoDataSourceImpl> {
  private final Provider<ExploreContentInfoRepository> repositoryProvider;

  private final Provider<PostsSourceFactory> postsSourceFactoryProvider;

  public ExploreContentInfoDataSourceImpl_Factory(
      Provider<ExploreContentInfoRepository> repositoryProvider,
      Provider<PostsSourceFactory> postsSourceFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postsSourceFactoryProvider = postsSourceFactoryProvider;
  }

  @Override
  public ExploreContentInfoDataSourceImpl get() {
    return newInstance(repositoryProvider.get(), postsSourceFactoryProvider.get());
  }

  public static ExploreContentInfoDataSourceImpl_Factory create(
      Provider<ExploreContentInfoRepository> repositoryProvider,
      Provider<PostsSourceFactory> postsSourceFactoryProvider) {
    return new ExploreContentInfoDataSourceImpl_Factory(repositoryProvider, postsSourceFactoryProvider);
  }

  /**
   * Takes already resolved dependencies in the same order as the data source constructor, so a
   * data source can be built without any providers.
   */
  public static ExploreContentInfoDataSourceImpl newInstance(ExploreContentInfoRepository repository,
      PostsSourceFactory postsSourceFactory) {
    return new ExploreContentInfoDataSourceImpl(repository, postsSourceFactory);
  }
}
