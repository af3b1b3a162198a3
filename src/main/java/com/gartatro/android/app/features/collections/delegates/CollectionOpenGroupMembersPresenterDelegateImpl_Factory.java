/*
 * Creates CollectionOpenGroupMembersPresenterDelegateImpl instances for Dagger, fetching a
 * UserGroupRepository from its provider on each get() and handing it to the constructor.
 */
package com.gartatro.android.app.features.collections.delegates;

import com.gartatro.android.app.features.groups.UserGroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionOpenGroupMembersPresenterDelegateImpl_Factory implements Factory<CollectionOpenGroupMembersPresenterDelegateImpl> {
  private final Provider<UserGroupRepository> userGroupRepositoryProvider;

  public CollectionOpenGroupMembersPresenterDelegateImpl_Factory(
      Provider<UserGroupRepository> userGroupRepositoryProvider) {
    this.userGroupRepositoryProvider = userGroupRepositoryProvider;
  }

  @Override
  public CollectionOpenGroupMembersPresenterDelegateImpl get() {
    // The repository is resolved here rather than in the constructor, so building the factory
    // never creates a repository; each delegate gets whatever instance the provider returns at
    // that moment.
    return newInstance(userGroupRepositoryProvider.get());
  }

  public static CollectionOpenGroupMembersPresenterDelegateImpl_Factory create(
      Provider<UserGroupRepository> userGroupRepositoryProvider) {
    return new CollectionOpenGroupMembersPresenterDelegateImpl_Factory(userGroupRepositoryProvider);
  }

  /**
   * Static entry point for when a repository is already at hand, bypassing the provider.
   */
  public static CollectionOpenGroupMembersPresenterDelegateImpl newInstance(
      UserGroupRepository userGroupRepository) {
    return new CollectionOpenGroupMembersPresenterDelegateImpl(userGroupRepository);
  }
}
