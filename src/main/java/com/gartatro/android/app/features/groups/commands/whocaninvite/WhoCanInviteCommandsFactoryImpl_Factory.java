/*
 * Hands out new WhoCanInviteCommandsFactoryImpl objects, which need no dependencies; create()
 * returns the single factory held by InstanceHolder, while get() constructs a fresh product each
 * time.
 */
package com.gartatro.android.app.features.groups.commands.whocaninvite;

import dagger.internal.Factory;

public final class WhoCanInviteCommandsFactoryImpl_Factory implements Factory<WhoCanInviteCommandsFactoryImpl> {
  @Override
  public WhoCanInviteCommandsFactoryImpl get() {
    return newInstance();
  }

  public static WhoCanInviteCommandsFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WhoCanInviteCommandsFactoryImpl newInstance() {
    return new WhoCanInviteCommandsFactoryImpl();
  }

  /**
   * The JVM initializes this holder, and with it the shared factory, once, on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final WhoCanInviteCommandsFactoryImpl_Factory INSTANCE = new WhoCanInviteCommandsFactoryImpl_Factory();
  }
}
