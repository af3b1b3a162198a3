/*
 * Provides CommonCommandsFactoryImpl objects with no constructor arguments. get() constructs a
 * fresh one per call, and create() hands back the single factory stored in InstanceHolder, built
 * only when that class is first touched.
 */
package com.gartatro.android.commands.common;

import dagger.internal.Factory;

public final class CommonCommandsFactoryImpl_Factory implements Factory<CommonCommandsFactoryImpl> {
  @Override
  public CommonCommandsFactoryImpl get() {
    return newInstance();
  }

  public static CommonCommandsFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonCommandsFactoryImpl newInstance() {
    return new CommonCommandsFactoryImpl();
  }

  private static final class InstanceHolder {
    private static final CommonCommandsFactoryImpl_Factory INSTANCE = new CommonCommandsFactoryImpl_Factory();
  }
}
