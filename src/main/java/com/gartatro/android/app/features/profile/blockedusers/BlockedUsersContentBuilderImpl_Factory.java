/*
 * Supplies BlockedUsersContentBuilderImpl objects; with no dependencies, one shared factory
 * instance serves all create() calls, while get() still builds a new builder each time.
 */
package com.gartatro.android.app.features.profile.blockedusers;

import dagger.internal.Factory;

public final class BlockedUsersContentBuilderImpl_Factory implements Factory<BlockedUsersContentBuilderImpl> {
  @Override
  public BlockedUsersContentBuilderImpl get() {
    return newInstance();
  }

  public static BlockedUsersContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlockedUsersContentBuilderImpl newInstance() {
    return new BlockedUsersContentBuilderImpl();
  }

  private static final class InstanceHolder {
    /**
     * Initialized by JVM class loading on the first use of InstanceHolder.
     */
    private static final BlockedUsersContentBuilderImpl_Factory INSTANCE = new BlockedUsersContentBuilderImpl_Factory();
  }
}
