package com.gartatro.android.app.features.post.data_holder.impl;

import com.gartatro.android.app.features.home.channels.channelfeed.GetGartatroPostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new SinglePostRepositoryImpl on every get(), wrapping the GetGartatroPostRepository that
 * its provider yields at that moment.
 */
public final class SinglePostRepositoryImpl_Factory
    implements Factory<SinglePostRepositoryImpl> {
  private final Provider<GetGartatroPostRepository> getGartatroPostRepositoryProvider;

  public SinglePostRepositoryImpl_Factory(
      Provider<GetGartatroPostRepository> getGartatroPostRepositoryProvider) {
    this.getGartatroPostRepositoryProvider = getGartatroPostRepositoryProvider;
  }

  @Override
  public SinglePostRepositoryImpl get() {
    return newInstance(getGartatroPostRepositoryProvider.get());
  }

  public static SinglePostRepositoryImpl_Factory create(
      Provider<GetGartatroPostRepository> getGartatroPostRepositoryProvider) {
    return new SinglePostRepositoryImpl_Factory(getGartatroPostRepositoryProvider);
  }

  /**
   * Construction without providers, for callers that already hold a GetGartatroPostRepository.
   */
  public static SinglePostRepositoryImpl newInstance(
      GetGartatroPostRepository getGartatroPostRepository) {
    return new SinglePostRepositoryImpl(getGartatroPostRepository);
  }
}
