/*
 * Adapts GroupMembersPresenterImpl_Factory to the GroupMembersPresenterImpl.Factory interface: a
 * caller's create(arguments) is forwarded unchanged to the delegate's get(arguments), which adds
 * the injected dependencies.
 */
package com.gartatro.android.app.features.groups.groupmembers;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GroupMembersPresenterImpl_Factory_Impl implements GroupMembersPresenterImpl.Factory {
  private final GroupMembersPresenterImpl_Factory delegateFactory;

  GroupMembersPresenterImpl_Factory_Impl(GroupMembersPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GroupMembersPresenterImpl create(GroupMembersData arguments) {
    return delegateFactory.get(arguments);
  }

  /**
   * Wrapped in an InstanceFactory, so every request through this provider yields the same adapter
   * object.
   */
  public static Provider<GroupMembersPresenterImpl.Factory> create(
      GroupMembersPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new GroupMembersPresenterImpl_Factory_Impl(delegateFactory));
  }
}
