/*
 * Assembles BlockedUsersPresenterImpl from four collaborators: a blocked users repository, a
 * content builder, an action builder and an action repository delegate. The factory holds one
 * provider for each; get() resolves all four at call time and forwards them to newInstance, which
 * calls the presenter constructor. The argument order is the same in the constructor, create(),
 * get() and newInstance, and it must match the presenter's constructor parameters.
 */
package com.gartatro.android.app.features.profile.blockedusers;

import com.gartatro.android.app.features.profile.settings.privacy.blockedusers.BlockedUsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockedUsersPresenterImpl_Factory implements Factory<BlockedUsersPresenterImpl> {
  /**
   * The repository type comes from the privacy settings package, not from this blockedusers
   * package.
   */
  private final Provider<BlockedUsersRepository> blockedUsersRepositoryProvider;

  private final Provider<BlockedUsersContentBuilder> blockedUsersContentBuilderProvider;

  private final Provider<BlockedUsersActionBuilder> blockedUsersActionBuilderProvider;

  private final Provider<BlockedUsersActionRepositoryDelegate> blockedUsersActionRepositoryDelegateProvider;

  public BlockedUsersPresenterImpl_Factory(
      Provider<BlockedUsersRepository> blockedUsersRepositoryProvider,
      Provider<BlockedUsersContentBuilder> blockedUsersContentBuilderProvider,
      Provider<BlockedUsersActionBuilder> blockedUsersActionBuilderProvider,
      Provider<BlockedUsersActionRepositoryDelegate> blockedUsersActionRepositoryDelegateProvider) {
    this.blockedUsersRepositoryProvider = blockedUsersRepositoryProvider;
    this.blockedUsersContentBuilderProvider = blockedUsersContentBuilderProvider;
    this.blockedUsersActionBuilderProvider = blockedUsersActionBuilderProvider;
    this.blockedUsersActionRepositoryDelegateProvider = blockedUsersActionRepositoryDelegateProvider;
  }

  @Override
  public BlockedUsersPresenterImpl get() {
    // Providers are resolved left to right; if any one throws, no presenter is built. Each call
    // returns a new presenter.
    return newInstance(blockedUsersRepositoryProvider.get(), blockedUsersContentBuilderProvider.get(), blockedUsersActionBuilderProvider.get(), blockedUsersActionRepositoryDelegateProvider.get());
  }

  public static BlockedUsersPresenterImpl_Factory create(
      Provider<BlockedUsersRepository> blockedUsersRepositoryProvider,
      Provider<BlockedUsersContentBuilder> blockedUsersContentBuilderProvider,
      Provider<BlockedUsersActionBuilder> blockedUsersActionBuilderProvider,
      Provider<BlockedUsersActionRepositoryDelegate> blockedUsersActionRepositoryDelegateProvider) {
    return new BlockedUsersPresenterImpl_Factory(blockedUsersRepositoryProvider, blockedUsersContentBuilderProvider, blockedUsersActionBuilderProvider, blockedUsersActionRepositoryDelegateProvider);
  }

  /**
   * Takes already resolved dependencies, so the presenter can be built without Dagger, for example
   * with test doubles.
   */
  public static BlockedUsersPresenterImpl newInstance(
      BlockedUsersRepository blockedUsersRepository,
      BlockedUsersContentBuilder blockedUsersContentBuilder,
      BlockedUsersActionBuilder blockedUsersActionBuilder,
      BlockedUsersActionRepositoryDelegate blockedUsersActionRepositoryDelegate) {
    return new BlockedUsersPresenterImpl(blockedUsersRepository, blockedUsersContentBuilder, blockedUsersActionBuilder, blockedUsersActionRepositoryDelegate);
  }
}
