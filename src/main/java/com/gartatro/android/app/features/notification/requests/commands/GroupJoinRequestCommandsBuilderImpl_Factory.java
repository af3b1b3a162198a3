/*
 * Constructs GroupJoinRequestCommandsBuilderImpl from two repositories that accept and reject user
 * group join requests. Each repository comes from a Provider kept in a final field; get resolves
 * the accept side before the reject side and passes both to newInstance, which always calls the
 * constructor.
 */
package com.gartatro.android.app.features.notification.requests.commands;

import com.gartatro.android.app.features.notification.domain.data.AcceptUserGroupJoinRequestRepository;
import com.gartatro.android.app.features.notification.domain.data.RejectUserGroupJoinRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupJoinRequestCommandsBuilderImpl_Factory implements Factory<GroupJoinRequestCommandsBuilderImpl> {
  private final Provider<AcceptUserGroupJoinRequestRepository> acceptUserGroupJoinRequestRepositoryProvider;

  private final Provider<RejectUserGroupJoinRequestRepository> rejectUserGroupJoinRequestRepositoryProvider;

  public GroupJoinRequestCommandsBuilderImpl_Factory(
      Provider<AcceptUserGroupJoinRequestRepository> acceptUserGroupJoinRequestRepositoryProvider,
      Provider<RejectUserGroupJoinRequestRepository> rejectUserGroupJoinRequestRepositoryProvider) {
    this.acceptUserGroupJoinRequestRepositoryProvider = acceptUserGroupJoinRequestRepositoryProvider;
    // Once assigned, these two sources are fixed for the factory's lifetime, so using a different
    // repository binding needs a new factory from create.
    this.rejectUserGroupJoinRequestRepositoryProvider = rejectUserGroupJoinRequestRepositoryProvider;
  }

  @Override
  public GroupJoinRequestCommandsBuilderImpl get() {
    // Repositories are looked up at request time rather than when the factory is built, so a
    // provider may return a different repository on each call depending on its own binding.
    return newInstance(acceptUserGroupJoinRequestRepositoryProvider.get(), rejectUserGroupJoinRequestRepositoryProvider.get());
  }

  public static GroupJoinRequestCommandsBuilderImpl_Factory create(
      Provider<AcceptUserGroupJoinRequestRepository> acceptUserGroupJoinRequestRepositoryProvider,
      Provider<RejectUserGroupJoinRequestRepository> rejectUserGroupJoinRequestRepositoryProvider) {
    return new GroupJoinRequestCommandsBuilderImpl_Factory(acceptUserGroupJoinRequestRepositoryProvider, rejectUserGroupJoinRequestRepositoryProvider);
  }

  public static GroupJoinRequestCommandsBuilderImpl newInstance(
      AcceptUserGroupJoinRequestRepository acceptUserGroupJoinRequestRepository,
      RejectUserGroupJoinRequestRepository rejectUserGroupJoinRequestRepository) {
    return new GroupJoinRequestCommandsBuilderImpl(acceptUserGroupJoinRequestRepository, rejectUserGroupJoinRequestRepository);
  }
}
