/*
 * Supplies GroupMembersContentBuilderImpl objects to Dagger; the builder takes no constructor
 * arguments, so each get() call simply creates a new one.
 */
package com.gartatro.android.app.features.groups.groupmembers;

import dagger.internal.Factory;

public final class GroupMembersContentBuilderImpl_Factory implements Factory<GroupMembersContentBuilderImpl> {
  @Override
  public GroupMembersContentBuilderImpl get() {
    return newInstance();
  }

  public static GroupMembersContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupMembersContentBuilderImpl newInstance() {
    return new GroupMembersContentBuilderImpl();
  }

  /**
   * The nested holder class means the one shared factory is created on first use of create() and
   * reused afterwards.
   */
  private static final class InstanceHolder {
    private static final GroupMembersContentBuilderImpl_Factory INSTANCE = new GroupMembersContentBuilderImpl_Factory();
  }
}
