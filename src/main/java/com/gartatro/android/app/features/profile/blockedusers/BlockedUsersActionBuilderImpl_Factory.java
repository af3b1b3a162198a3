/*
 * Hands out BlockedUsersActionBuilderImpl objects, which take no dependencies, so one stateless
 * factory instance is shared by every create() call.
 */
package com.gartatro.android.app.features.profile.blockedusers;

import dagger.internal.Factory;

public final class BlockedUsersActionBuilderImpl_Factory implements Factory<BlockedUsersActionBuilderImpl> {
  @Override
  public BlockedUsersActionBuilderImpl get() {
    return newInstance();
  }

  public static BlockedUsersActionBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlockedUsersActionBuilderImpl newInstance() {
    return new BlockedUsersActionBuilderImpl();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE once, thread-safely, on the first access to this class.
   */
  private static final class InstanceHolder {
    private static final BlockedUsersActionBuilderImpl_Factory INSTANCE = new BlockedUsersActionBuilderImpl_Factory();
  }
}
