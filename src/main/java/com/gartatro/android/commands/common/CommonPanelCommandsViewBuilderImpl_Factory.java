/*
 * Provides CommonPanelCommandsViewBuilderImpl objects, which take no constructor arguments. get()
 * makes a new builder on each call, while create() always returns the one factory that
 * InstanceHolder creates once, when it is first used.
 */
package com.gartatro.android.commands.common;

import dagger.internal.Factory;

public final class CommonPanelCommandsViewBuilderImpl_Factory implements Factory<CommonPanelCommandsViewBuilderImpl> {
  @Override
  public CommonPanelCommandsViewBuilderImpl get() {
    return newInstance();
  }

  public static CommonPanelCommandsViewBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonPanelCommandsViewBuilderImpl newInstance() {
    return new CommonPanelCommandsViewBuilderImpl();
  }

  private static final class InstanceHolder {
    private static final CommonPanelCommandsViewBuilderImpl_Factory INSTANCE = new CommonPanelCommandsViewBuilderImpl_Factory();
  }
}
