/*
 * Hands out AddCommandsViewBuilderImpl objects for Dagger; because the builder takes no
 * constructor arguments, a single shared factory is enough, and every get() call returns a fresh
 * instance.
 */
package com.gartatro.android.app.features.home.channels.add.view;

import dagger.internal.Factory;

public final class AddCommandsViewBuilderImpl_Factory implements Factory<AddCommandsViewBuilderImpl> {
  @Override
  public AddCommandsViewBuilderImpl get() {
    return newInstance();
  }

  public static AddCommandsViewBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddCommandsViewBuilderImpl newInstance() {
    return new AddCommandsViewBuilderImpl();
  }

  private static final class InstanceHolder {
    /**
     * The JVM runs this initializer only when InstanceHolder is first touched, which happens
     * through create().
     */
    private static final AddCommandsViewBuilderImpl_Factory INSTANCE = new AddCommandsViewBuilderImpl_Factory();
  }
}
