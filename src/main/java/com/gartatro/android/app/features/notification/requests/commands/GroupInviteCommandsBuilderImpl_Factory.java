/*
 * Constructs GroupInviteCommandsBuilderImpl from a repository that accepts user group invitations
 * and one that rejects them. Both arrive as Providers stored in final fields; get resolves them
 * accept first, then reject, and hands the pair to newInstance for construction.
 */
package com.gartatro.android.app.features.notification.requests.commands;

import com.gartatro.android.app.features.notification.domain.data.AcceptUserGroupInvitationRepository;
import com.gartatro.android.app.features.notification.domain.data.RejectUserGroupInvitationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupInviteCommandsBuilderImpl_Factory implements Factory<GroupInviteCommandsBuilderImpl> {
  private final Provider<AcceptUserGroupInvitationRepository> acceptUserGroupInvitationRepositoryProvider;

  private final Provider<RejectUserGroupInvitationRepository> rejectUserGroupInvitationRepositoryProvider;

  public GroupInviteCommandsBuilderImpl_Factory(
      Provider<AcceptUserGroupInvitationRepository> acceptUserGroupInvitationRepositoryProvider,
      Provider<RejectUserGroupInvitationRepository> rejectUserGroupInvitationRepositoryProvider) {
    this.acceptUserGroupInvitationRepositoryProvider = acceptUserGroupInvitationRepositoryProvider;
    // A null provider is stored here without a check and only fails with a NullPointerException
    // once get tries to resolve it.
    this.rejectUserGroupInvitationRepositoryProvider = rejectUserGroupInvitationRepositoryProvider;
  }

  @Override
  public GroupInviteCommandsBuilderImpl get() {
    // If resolving the accept repository throws, the reject provider is never consulted and no
    // builder is created; on success each call yields a new builder.
    return newInstance(acceptUserGroupInvitationRepositoryProvider.get(), rejectUserGroupInvitationRepositoryProvider.get());
  }

  public static GroupInviteCommandsBuilderImpl_Factory create(
      Provider<AcceptUserGroupInvitationRepository> acceptUserGroupInvitationRepositoryProvider,
      Provider<RejectUserGroupInvitationRepository> rejectUserGroupInvitationRepositoryProvider) {
    return new GroupInviteCommandsBuilderImpl_Factory(acceptUserGroupInvitationRepositoryProvider, rejectUserGroupInvitationRepositoryProvider);
  }

  /**
   * Takes already resolved repositories in constructor order, accept before reject, with no
   * provider lookups.
   */
  public static GroupInviteCommandsBuilderImpl newInstance(
      AcceptUserGroupInvitationRepository acceptUserGroupInvitationRepository,
      RejectUserGroupInvitationRepository rejectUserGroupInvitationRepository) {
    return new GroupInviteCommandsBuilderImpl(acceptUserGroupInvitationRepository, rejectUserGroupInvitationRepository);
  }
}
