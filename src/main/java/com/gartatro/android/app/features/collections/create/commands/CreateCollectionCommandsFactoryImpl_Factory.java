/*
 * Supplies CreateCollectionCommandsFactoryImpl objects for Dagger; the implementation takes no
 * dependencies, so this factory holds no providers.
 */
package com.gartatro.android.app.features.collections.create.commands;

import dagger.internal.Factory;

public final class CreateCollectionCommandsFactoryImpl_Factory implements Factory<CreateCollectionCommandsFactoryImpl> {
  @Override
  public CreateCollectionCommandsFactoryImpl get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory from InstanceHolder, which the JVM initializes lazily and
   * thread-safely on first use. get still builds a new object on each call.
   */
  public static CreateCollectionCommandsFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateCollectionCommandsFactoryImpl newInstance() {
    return new CreateCollectionCommandsFactoryImpl();
  }

  private static final class InstanceHolder {
    private static final CreateCollectionCommandsFactoryImpl_Factory INSTANCE = new CreateCollectionCommandsFactoryImpl_Factory();
  }
}
