/*
 * Supplies GroupAdminListItemActionsBuilderImpl to Dagger. The type takes no dependencies, so each
 * get() builds a new instance with its no-argument constructor, called through newInstance().
 */
package com.gartatro.android.app.features.actionbuilders.groups;

import dagger.internal.Factory;

public final class GroupAdminListItemActionsBuilderImpl_Factory implements Factory<GroupAdminListItemActionsBuilderImpl> {
  @Override
  public GroupAdminListItemActionsBuilderImpl get() {
    return newInstance();
  }

  /**
   * create() returns the same shared factory on every call, because the factory itself holds no
   * state.
   */
  public static GroupAdminListItemActionsBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupAdminListItemActionsBuilderImpl newInstance() {
    return new GroupAdminListItemActionsBuilderImpl();
  }

  /**
   * The holder class builds INSTANCE once, lazily and thread-safely, when create() first touches
   * it.
   */
  private static final class InstanceHolder {
    private static final GroupAdminListItemActionsBuilderImpl_Factory INSTANCE = new GroupAdminListItemActionsBuilderImpl_Factory();
  }
}
