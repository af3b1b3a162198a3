/*
 * Supplies GroupMemberActionBuilderImpl objects to Dagger; the builder needs no dependencies, so
 * each get() call just constructs a new one.
 */
package com.gartatro.android.app.features.groups.groupmembers;

import dagger.internal.Factory;

public final class GroupMemberActionBuilderImpl_Factory implements Factory<GroupMemberActionBuilderImpl> {
  @Override
  public GroupMemberActionBuilderImpl get() {
    return newInstance();
  }

  public static GroupMemberActionBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupMemberActionBuilderImpl newInstance() {
    return new GroupMemberActionBuilderImpl();
  }

  /**
   * Kept in a nested class so the single factory is built on the first create() call and then
   * returned on every later call.
   */
  private static final class InstanceHolder {
    private static final GroupMemberActionBuilderImpl_Factory INSTANCE = new GroupMemberActionBuilderImpl_Factory();
  }
}
