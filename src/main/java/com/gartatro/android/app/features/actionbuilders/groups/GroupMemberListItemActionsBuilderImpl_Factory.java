/*
 * Supplies GroupMemberListItemActionsBuilderImpl to Dagger. The type has no dependencies, so get()
 * just calls newInstance(), which runs the no-argument constructor.
 */
package com.gartatro.android.app.features.actionbuilders.groups;

import dagger.internal.Factory;

public final class GroupMemberListItemActionsBuilderImpl_Factory implements Factory<GroupMemberListItemActionsBuilderImpl> {
  @Override
  public GroupMemberListItemActionsBuilderImpl get() {
    return newInstance();
  }

  /**
   * Every caller gets the same factory, since the factory has no per-use state to keep apart.
   */
  public static GroupMemberListItemActionsBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupMemberListItemActionsBuilderImpl newInstance() {
    return new GroupMemberListItemActionsBuilderImpl();
  }

  /**
   * Holder idiom: INSTANCE is created lazily and exactly once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final GroupMemberListItemActionsBuilderImpl_Factory INSTANCE = new GroupMemberListItemActionsBuilderImpl_Factory();
  }
}
