/*
 * Produces CreateGroupCommandsFactoryImpl objects that take no dependencies; create() returns one
 * shared factory from InstanceHolder, and get() makes a new product on each call.
 */
package com.gartatro.android.app.features.groups.creator;

import dagger.internal.Factory;

public final class CreateGroupCommandsFactoryImpl_Factory implements Factory<CreateGroupCommandsFactoryImpl> {
  @Override
  public CreateGroupCommandsFactoryImpl get() {
    return newInstance();
  }

  public static CreateGroupCommandsFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateGroupCommandsFactoryImpl newInstance() {
    return new CreateGroupCommandsFactoryImpl();
  }

  /**
   * Initialized by the JVM on first use, which happens only inside create().
   */
  private static final class InstanceHolder {
    private static final CreateGroupCommandsFactoryImpl_Factory INSTANCE = new CreateGroupCommandsFactoryImpl_Factory();
  }
}
