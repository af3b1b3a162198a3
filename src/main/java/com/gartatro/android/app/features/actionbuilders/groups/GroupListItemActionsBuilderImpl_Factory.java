/*
 * Supplies GroupListItemActionsBuilderImpl to Dagger. The type needs no dependencies, so each
 * get() builds a new instance through newInstance().
 */
package com.gartatro.android.app.features.actionbuilders.groups;

import dagger.internal.Factory;

public final class GroupListItemActionsBuilderImpl_Factory implements Factory<GroupListItemActionsBuilderImpl> {
  @Override
  public GroupListItemActionsBuilderImpl get() {
    return newInstance();
  }

  /**
   * A single stateless factory object is returned every time, so calls to create() never allocate.
   */
  public static GroupListItemActionsBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupListItemActionsBuilderImpl newInstance() {
    return new GroupListItemActionsBuilderImpl();
  }

  /**
   * The JVM initializes INSTANCE once, the first time create() reads this holder class.
   */
  private static final class InstanceHolder {
    private static final GroupListItemActionsBuilderImpl_Factory INSTANCE = new GroupListItemActionsBuilderImpl_Factory();
  }
}
