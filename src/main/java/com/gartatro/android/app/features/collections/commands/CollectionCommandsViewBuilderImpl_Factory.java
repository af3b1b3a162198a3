/*
 * Supplies CollectionCommandsViewBuilderImpl instances. The builder needs no dependencies, so one
 * shared factory object serves every caller of create.
 */
package com.gartatro.android.app.features.collections.commands;

import dagger.internal.Factory;

public final class CollectionCommandsViewBuilderImpl_Factory implements Factory<CollectionCommandsViewBuilderImpl> {
  @Override
  public CollectionCommandsViewBuilderImpl get() {
    return newInstance();
  }

  public static CollectionCommandsViewBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollectionCommandsViewBuilderImpl newInstance() {
    return new CollectionCommandsViewBuilderImpl();
  }

  /**
   * Holder class idiom: the JVM initializes INSTANCE only when create first touches this class,
   * and class initialization runs once, so there is a single factory without explicit locks.
   */
  private static final class InstanceHolder {
    private static final CollectionCommandsViewBuilderImpl_Factory INSTANCE = new CollectionCommandsViewBuilderImpl_Factory();
  }
}
