/*
 * Produces WhoCanInviteCommandsViewBuilderImpl objects that need no inputs; the one factory from
 * create() is reused, while every get() builds a new view builder.
 */
package com.gartatro.android.app.features.groups.commands.whocaninvite;

import dagger.internal.Factory;

public final class WhoCanInviteCommandsViewBuilderImpl_Factory implements Factory<WhoCanInviteCommandsViewBuilderImpl> {
  @Override
  public WhoCanInviteCommandsViewBuilderImpl get() {
    return newInstance();
  }

  public static WhoCanInviteCommandsViewBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WhoCanInviteCommandsViewBuilderImpl newInstance() {
    return new WhoCanInviteCommandsViewBuilderImpl();
  }

  /**
   * Building the shared factory waits until create() first touches this holder, and the JVM runs
   * that initialization once.
   */
  private static final class InstanceHolder {
    private static final WhoCanInviteCommandsViewBuilderImpl_Factory INSTANCE = new WhoCanInviteCommandsViewBuilderImpl_Factory();
  }
}
