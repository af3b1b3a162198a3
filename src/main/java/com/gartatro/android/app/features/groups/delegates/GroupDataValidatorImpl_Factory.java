/*
 * Supplies GroupDataValidatorImpl, which needs no dependencies, through one shared factory object
 * whose get() builds a new validator on every call.
 */
package com.gartatro.android.app.features.groups.delegates;

import dagger.internal.Factory;

public final class GroupDataValidatorImpl_Factory implements Factory<GroupDataValidatorImpl> {
  @Override
  public GroupDataValidatorImpl get() {
    return newInstance();
  }

  public static GroupDataValidatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupDataValidatorImpl newInstance() {
    return new GroupDataValidatorImpl();
  }

  /**
   * The nested class is initialized, and INSTANCE built, only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final GroupDataValidatorImpl_Factory INSTANCE = new GroupDataValidatorImpl_Factory();
  }
}
