/*
 * Adapts PotentialGroupMembersPresenterImpl_Factory to the
 * PotentialGroupMembersPresenterImpl.Factory interface. A call to create() with a group id, group
 * name, selected members and already-invited ids forwards the four values in the same order to the
 * delegate's get(), which adds the injected dependencies and builds the presenter.
 */
package com.gartatro.android.app.features.groups.groupmembers;

import com.gartatro.android.app.features.groups.groupmembers.domain.PotentialUserGroupMember;

import dagger.internal.InstanceFactory;

import java.util.Set;

import javax.inject.Provider;

public final class PotentialGroupMembersPresenterImpl_Factory_Impl implements PotentialGroupMembersPresenterImpl.Factory {
  private final PotentialGroupMembersPresenterImpl_Factory delegateFactory;

  PotentialGroupMembersPresenterImpl_Factory_Impl(
      PotentialGroupMembersPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PotentialGroupMembersPresenterImpl create(String groupId, String groupName,
      Set<PotentialUserGroupMember> selectedMembers, Set<String> alreadyInvitedIds) {
    return delegateFactory.get(groupId, groupName, selectedMembers, alreadyInvitedIds);
  }

  /**
   * Returns the adapter wrapped in an InstanceFactory, so every lookup through this provider
   * yields this same adapter object.
   */
  public static Provider<PotentialGroupMembersPresenterImpl.Factory> create(
      PotentialGroupMembersPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new PotentialGroupMembersPresenterImpl_Factory_Impl(delegateFactory));
  }
}
