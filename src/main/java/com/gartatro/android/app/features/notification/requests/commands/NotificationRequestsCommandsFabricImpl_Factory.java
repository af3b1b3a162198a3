/*
 * Builds NotificationRequestsCommandsFabricImpl from six repositories arranged as accept and
 * reject pairs for three request kinds: user follow requests, group invitations and group join
 * requests. These are the same repository pairs that FollowRequestCommandsBuilderImpl,
 * GroupInviteCommandsBuilderImpl and GroupJoinRequestCommandsBuilderImpl each take two of, yet
 * here a single object receives all six. The factory keeps six Providers in final fields, resolves
 * them on each get call, and forwards them to newInstance, which runs the constructor.
 */
package com.gartatro.android.app.features.notification.requests.commands;

import com.gartatro.android.app.features.notification.domain.data.AcceptUserFollowRequestRepository;
import com.gartatro.android.app.features.notification.domain.data.AcceptUserGroupInvitationRepository;
import com.gartatro.android.app.features.notification.domain.data.AcceptUserGroupJoinRequestRepository;
import com.gartatro.android.app.features.notification.domain.data.RejectUserFollowRequestRepository;
import com.gartatro.android.app.features.notification.domain.data.RejectUserGroupInvitationRepository;
import com.gartatro.android.app.features.notification.domain.data.RejectUserGroupJoinRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRequestsCommandsFabricImpl_Factory implements Factory<NotificationRequestsCommandsFabricImpl> {
  /**
   * The fields come in accept/reject pairs per request kind, follow first, then group invitation,
   * then group join request, and that grouping is repeated in every parameter list below.
   */
  private final Provider<AcceptUserFollowRequestRepository> acceptUserFollowRequestRepositoryProvider;

  private final Provider<RejectUserFollowRequestRepository> rejectUserFollowRequestRepositoryProvider;

  private final Provider<AcceptUserGroupInvitationRepository> acceptUserGroupInvitationRepositoryProvider;

  private final Provider<RejectUserGroupInvitationRepository> rejectUserGroupInvitationRepositoryProvider;

  private final Provider<AcceptUserGroupJoinRequestRepository> acceptUserGroupJoinRequestRepositoryProvider;

  private final Provider<RejectUserGroupJoinRequestRepository> rejectUserGroupJoinRequestRepositoryProvider;

  public NotificationRequestsCommandsFabricImpl_Factory(
      Provider<AcceptUserFollowRequestRepository> acceptUserFollowRequestRepositoryProvider,
      Provider<RejectUserFollowRequestRepository> rejectUserFollowRequestRepositoryProvider,
      Provider<AcceptUserGroupInvitationRepository> acceptUserGroupInvitationRepositoryProvider,
      Provider<RejectUserGroupInvitationRepository> rejectUserGroupInvitationRepositoryProvider,
      Provider<AcceptUserGroupJoinRequestRepository> acceptUserGroupJoinRequestRepositoryProvider,
      Provider<RejectUserGroupJoinRequestRepository> rejectUserGroupJoinRequestRepositoryProvider) {
    this.acceptUserFollowRequestRepositoryProvider = acceptUserFollowRequestRepositoryProvider;
    this.rejectUserFollowRequestRepositoryProvider = rejectUserFollowRequestRepositoryProvider;
    this.acceptUserGroupInvitationRepositoryProvider = acceptUserGroupInvitationRepositoryProvider;
    this.rejectUserGroupInvitationRepositoryProvider = rejectUserGroupInvitationRepositoryProvider;
    this.acceptUserGroupJoinRequestRepositoryProvider = acceptUserGroupJoinRequestRepositoryProvider;
    // Every one of the six fields is final and assigned only here; a null provider is accepted now
    // and surfaces as a NullPointerException when get resolves it.
    this.rejectUserGroupJoinRequestRepositoryProvider = rejectUserGroupJoinRequestRepositoryProvider;
  }

  @Override
  public NotificationRequestsCommandsFabricImpl get() {
    // Arguments evaluate left to right, so resolution runs follow accept, follow reject, invite
    // accept, invite reject, join accept, join reject, and an exception from any provider halts
    // the sequence with no object built; for example, if the invite reject provider throws, the
    // two follow repositories and the invite accept one have already been resolved but are
    // discarded.
    return newInstance(acceptUserFollowRequestRepositoryProvider.get(), rejectUserFollowRequestRepositoryProvider.get(), acceptUserGroupInvitationRepositoryProvider.get(), rejectUserGroupInvitationRepositoryProvider.get(), acceptUserGroupJoinRequestRepositoryProvider.get(), rejectUserGroupJoinRequestRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor: the six providers are stored as given and none is
   * resolved until get runs.
   */
  public static NotificationRequestsCommandsFabricImpl_Factory create(
      Provider<AcceptUserFollowRequestRepository> acceptUserFollowRequestRepositoryProvider,
      Provider<RejectUserFollowRequestRepository> rejectUserFollowRequestRepositoryProvider,
      Provider<AcceptUserGroupInvitationRepository> acceptUserGroupInvitationRepositoryProvider,
      Provider<RejectUserGroupInvitationRepository> rejectUserGroupInvitationRepositoryProvider,
      Provider<AcceptUserGroupJoinRequestRepository> acceptUserGroupJoinRequestRepositoryProvider,
      Provider<RejectUserGroupJoinRequestRepository> rejectUserGroupJoinRequestRepositoryProvider) {
    return new NotificationRequestsCommandsFabricImpl_Factory(acceptUserFollowRequestRepositoryProvider, rejectUserFollowRequestRepositoryProvider, acceptUserGroupInvitationRepositoryProvider, rejectUserGroupInvitationRepositoryProvider, acceptUserGroupJoinRequestRepositoryProvider, rejectUserGroupJoinRequestRepositoryProvider);
  }

  /**
   * Parameters must stay in the same six-slot order as the constructor, since this method forwards
   * them one to one with no reordering or checks.
   */
  public static NotificationRequestsCommandsFabricImpl newInstance(
      AcceptUserFollowRequestRepository acceptUserFollowRequestRepository,
      RejectUserFollowRequestRepository rejectUserFollowRequestRepository,
      AcceptUserGroupInvitationRepository acceptUserGroupInvitationRepository,
      RejectUserGroupInvitationRepository rejectUserGroupInvitationRepository,
      AcceptUserGroupJoinRequestRepository acceptUserGroupJoinRequestRepository,
      RejectUserGroupJoinRequestRepository rejectUserGroupJoinRequestRepository) {
    return new NotificationRequestsCommandsFabricImpl(acceptUserFollowRequestRepository, rejectUserFollowRequestRepository, acceptUserGroupInvitationRepository, rejectUserGroupInvitationRepository, acceptUserGroupJoinRequestRepository, rejectUserGroupJoinRequestRepository);
  }
}
