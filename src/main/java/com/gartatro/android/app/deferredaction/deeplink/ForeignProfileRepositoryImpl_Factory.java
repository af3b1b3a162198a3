/*
 * Dagger factory for ForeignProfileRepositoryImpl, which is built from one repository that looks
 * profiles up by id and one that looks them up by name. The two providers are stored at
 * construction. get() asks each provider for an instance and hands both to newInstance, the only
 * place the constructor is called. create wraps providers for the graph, while newInstance builds
 * a repository from instances that already exist.
 */
package com.gartatro.android.app.deferredaction.deeplink;

import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByNameRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForeignProfileRepositoryImpl_Factory implements Factory<ForeignProfileRepositoryImpl> {
  /**
   * Supplies the by-id repository and is read on every get(), so whether repositories share one
   * instance depends on how this provider is bound.
   */
  private final Provider<ForeignProfileByIdRepository> userProfileByIdRepositoryProvider;

  private final Provider<ForeignProfileByNameRepository> userProfileByNameRepositoryProvider;

  public ForeignProfileRepositoryImpl_Factory(
      Provider<ForeignProfileByIdRepository> userProfileByIdRepositoryProvider,
      Provider<ForeignProfileByNameRepository> userProfileByNameRepositoryProvider) {
    this.userProfileByIdRepositoryProvider = userProfileByIdRepositoryProvider;
    this.userProfileByNameRepositoryProvider = userProfileByNameRepositoryProvider;
  }

  @Override
  public ForeignProfileRepositoryImpl get() {
    // The arguments follow the constructor's order: the by-id repository first, then the by-name
    // one.
    return newInstance(userProfileByIdRepositoryProvider.get(), userProfileByNameRepositoryProvider.get());
  }

  public static ForeignProfileRepositoryImpl_Factory create(
      Provider<ForeignProfileByIdRepository> userProfileByIdRepositoryProvider,
      Provider<ForeignProfileByNameRepository> userProfileByNameRepositoryProvider) {
    return new ForeignProfileRepositoryImpl_Factory(userProfileByIdRepositoryProvider, userProfileByNameRepositoryProvider);
  }

  public static ForeignProfileRepositoryImpl newInstance(
      ForeignProfileByIdRepository userProfileByIdRepository,
      ForeignProfileByNameRepository userProfileByNameRepository) {
    return new ForeignProfileRepositoryImpl(userProfileByIdRepository, userProfileByNameRepository);
  }
}
