/*
 * Creates PotentialGroupMembersPresenterImpl objects from four values supplied at call time (a
 * group id, a group name, a set of selected members and a set of already-invited ids) plus five
 * dependencies drawn from Dagger providers. create() keeps the providers; get() resolves each of
 * them once per call and passes everything to newInstance(), which calls the presenter
 * constructor. PotentialGroupMembersPresenterImpl_Factory_Impl reaches this class through get().
 */
package com.gartatro.android.app.features.groups.groupmembers;

import com.gartatro.android.app.features.groups.groupmembers.domain.PotentialUserGroupMember;
import com.gartatro.android.app.features.groups.groupmembers.repository.CancelInvitesRepository;
import com.gartatro.android.app.features.groups.groupmembers.repository.GetUsersToInviteRepository;
import com.gartatro.android.app.features.groups.groupmembers.repository.InviteUsersRepository;

import java.util.Set;

import javax.inject.Provider;

public final class PotentialGroupMembersPresenterImpl_Factory {
  /**
   * Providers are kept instead of instances, so each presenter receives objects resolved at its
   * own creation time.
   */
  private final Provider<GetUsersToInviteRepository> getUsersToInviteRepositoryProvider;

  private final Provider<InviteUsersRepository> inviteUsersRepositoryProvider;

  private final Provider<CancelInvitesRepository> cancelInvitesRepositoryProvider;

  private final Provider<PotentialGroupMemberContentBuilder> contentBuilderProvider;

  private final Provider<PotentialGroupMembersContentManager> contentManagerProvider;

  public PotentialGroupMembersPresenterImpl_Factory(
      Provider<GetUsersToInviteRepository> getUsersToInviteRepositoryProvider,
      Provider<InviteUsersRepository> inviteUsersRepositoryProvider,
      Provider<CancelInvitesRepository> cancelInvitesRepositoryProvider,
      Provider<PotentialGroupMemberContentBuilder> contentBuilderProvider,
      Provider<PotentialGroupMembersContentManager> contentManagerProvider) {
    this.getUsersToInviteRepositoryProvider = getUsersToInviteRepositoryProvider;
    this.inviteUsersRepositoryProvider = inviteUsersRepositoryProvider;
    this.cancelInvitesRepositoryProvider = cancelInvitesRepositoryProvider;
    this.contentBuilderProvider = contentBuilderProvider;
    this.contentManagerProvider = contentManagerProvider;
  }

  /**
   * Unlike the group members presenter factory, the runtime values come first here and the
   * injected repositories, content builder and content manager follow. groupId and groupName share
   * the type String, so swapping them would still compile; their order must match the presenter
   * constructor.
   */
  public PotentialGroupMembersPresenterImpl get(String groupId, String groupName,
      Set<PotentialUserGroupMember> selectedMembers, Set<String> alreadyInvitedIds) {
    return newInstance(groupId, groupName, selectedMembers, alreadyInvitedIds, getUsersToInviteRepositoryProvider.get(), inviteUsersRepositoryProvider.get(), cancelInvitesRepositoryProvider.get(), contentBuilderProvider.get(), contentManagerProvider.get());
  }

  /**
   * Captures the five providers only; none of them is called until get() runs.
   */
  public static PotentialGroupMembersPresenterImpl_Factory create(
      Provider<GetUsersToInviteRepository> getUsersToInviteRepositoryProvider,
      Provider<InviteUsersRepository> inviteUsersRepositoryProvider,
      Provider<CancelInvitesRepository> cancelInvitesRepositoryProvider,
      Provider<PotentialGroupMemberContentBuilder> contentBuilderProvider,
      Provider<PotentialGroupMembersContentManager> contentManagerProvider) {
    return new PotentialGroupMembersPresenterImpl_Factory(getUsersToInviteRepositoryProvider, inviteUsersRepositoryProvider, cancelInvitesRepositoryProvider, contentBuilderProvider, contentManagerProvider);
  }

  /**
   * Direct construction with every value already in hand; the parameter order matches get() and
   * the presenter constructor, runtime values first.
   */
  public static PotentialGroupMembersPresenterImpl newInstance(String groupId, String groupName,
      Set<PotentialUserGroupMember> selectedMembers, Set<String> alreadyInvitedIds,
      GetUsersToInviteRepository getUsersToInviteRepository,
      InviteUsersRepository inviteUsersRepository,
      CancelInvitesRepository cancelInvitesRepository,
      PotentialGroupMemberContentBuilder contentBuilder,
      PotentialGroupMembersContentManager contentManager) {
    return new PotentialGroupMembersPresenterImpl(groupId, groupName, selectedMembers, alreadyInvitedIds, getUsersToInviteRepository, inviteUsersRepository, cancelInvitesRepository, contentBuilder, contentManager);
  }
}
