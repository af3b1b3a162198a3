/*
 * Builds GroupMembersActionRepositoryDelegateImpl objects for Dagger from six repository
 * providers. create() stores the providers without calling them. Each get() then pulls one
 * instance from every provider and hands them to newInstance(), which calls the delegate's
 * constructor. newInstance() can also be called directly with ready-made repositories, and then no
 * provider is involved.
 */
package com.gartatro.android.app.features.groups.groupmembers;

import com.gartatro.android.app.features.groups.editor.DeleteGroupRepository;
import com.gartatro.android.app.features.groups.groupmembers.repository.RemoveGroupMembersRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.group.LeaveGroupRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMembersActionRepositoryDelegateImpl_Factory implements Factory<GroupMembersActionRepositoryDelegateImpl> {
  /**
   * Each provider is kept in place of the repository itself, so every get() asks the provider
   * again; whether that yields a new or a shared repository depends on how the provider is bound.
   */
  private final Provider<RemoveGroupMembersRepository> removeMembersRepositoryProvider;

  private final Provider<LeaveGroupRepository> leaveGroupRepositoryProvider;

  private final Provider<FollowUserRepository> followUserRepositoryProvider;

  private final Provider<UnfollowUserRepository> unfollowUserRepositoryProvider;

  private final Provider<CancelFollowRequestRepository> cancelFollowUserRepositoryProvider;

  private final Provider<DeleteGroupRepository> deleteGroupRepositoryProvider;

  public GroupMembersActionRepositoryDelegateImpl_Factory(
      Provider<RemoveGroupMembersRepository> removeMembersRepositoryProvider,
      Provider<LeaveGroupRepository> leaveGroupRepositoryProvider,
      Provider<FollowUserRepository> followUserRepositoryProvider,
      Provider<UnfollowUserRepository> unfollowUserRepositoryProvider,
      Provider<CancelFollowRequestRepository> cancelFollowUserRepositoryProvider,
      Provider<DeleteGroupRepository> deleteGroupRepositoryProvider) {
    // Assignments only: no provider is invoked here, so no repository is created while the factory
    // itself is being built.
    this.removeMembersRepositoryProvider = removeMembersRepositoryProvider;
    this.leaveGroupRepositoryProvider = leaveGroupRepositoryProvider;
    this.followUserRepositoryProvider = followUserRepositoryProvider;
    this.unfollowUserRepositoryProvider = unfollowUserRepositoryProvider;
    this.cancelFollowUserRepositoryProvider = cancelFollowUserRepositoryProvider;
    this.deleteGroupRepositoryProvider = deleteGroupRepositoryProvider;
  }

  @Override
  public GroupMembersActionRepositoryDelegateImpl get() {
    // Arguments are passed by position in the delegate constructor's order. The six parameter
    // types all differ, so swapping two of them would fail to compile rather than send a
    // repository to the wrong slot.
    return newInstance(removeMembersRepositoryProvider.get(), leaveGroupRepositoryProvider.get(), followUserRepositoryProvider.get(), unfollowUserRepositoryProvider.get(), cancelFollowUserRepositoryProvider.get(), deleteGroupRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring the graph; it only captures the providers and calls none of
   * them, so nothing is resolved until get() runs.
   */
  public static GroupMembersActionRepositoryDelegateImpl_Factory create(
      Provider<RemoveGroupMembersRepository> removeMembersRepositoryProvider,
      Provider<LeaveGroupRepository> leaveGroupRepositoryProvider,
      Provider<FollowUserRepository> followUserRepositoryProvider,
      Provider<UnfollowUserRepository> unfollowUserRepositoryProvider,
      Provider<CancelFollowRequestRepository> cancelFollowUserRepositoryProvider,
      Provider<DeleteGroupRepository> deleteGroupRepositoryProvider) {
    return new GroupMembersActionRepositoryDelegateImpl_Factory(removeMembersRepositoryProvider, leaveGroupRepositoryProvider, followUserRepositoryProvider, unfollowUserRepositoryProvider, cancelFollowUserRepositoryProvider, deleteGroupRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all six repositories; it skips the
   * providers entirely.
   */
  public static GroupMembersActionRepositoryDelegateImpl newInstance(
      RemoveGroupMembersRepository removeMembersRepository,
      LeaveGroupRepository leaveGroupRepository, FollowUserRepository followUserRepository,
      UnfollowUserRepository unfollowUserRepository,
      CancelFollowRequestRepository cancelFollowUserRepository,
      DeleteGroupRepository deleteGroupRepository) {
    return new GroupMembersActionRepositoryDelegateImpl(removeMembersRepository, leaveGroupRepository, followUserRepository, unfollowUserRepository, cancelFollowUserRepository, deleteGroupRepository);
  }
}
