/*
 * Provides new CollectionChannelMapper2Impl objects, which need no dependencies, through one
 * shared factory instance.
 */
package com.gartatro.android.app.features.collections.mappers;

import dagger.internal.Factory;

public final class CollectionChannelMapper2Impl_Factory implements Factory<CollectionChannelMapper2Impl> {
  @Override
  public CollectionChannelMapper2Impl get() {
    return newInstance();
  }

  public static CollectionChannelMapper2Impl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollectionChannelMapper2Impl newInstance() {
    return new CollectionChannelMapper2Impl();
  }

  /**
   * The holder class puts off creating the factory until create is first called, and the JVM
   * initializes it once.
   */
  private static final class InstanceHolder {
    private static final CollectionChannelMapper2Impl_Factory INSTANCE = new CollectionChannelMapper2Impl_Factory();
  }
}
