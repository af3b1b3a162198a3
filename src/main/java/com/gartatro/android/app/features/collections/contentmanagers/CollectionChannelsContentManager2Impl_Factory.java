/*
 * Supplies CollectionChannelsContentManager2Impl instances, which take no dependencies. create
 * returns one shared factory, while get still builds a new manager on each call.
 */
package com.gartatro.android.app.features.collections.contentmanagers;

import dagger.internal.Factory;

public final class CollectionChannelsContentManager2Impl_Factory implements Factory<CollectionChannelsContentManager2Impl> {
  @Override
  public CollectionChannelsContentManager2Impl get() {
    return newInstance();
  }

  public static CollectionChannelsContentManager2Impl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollectionChannelsContentManager2Impl newInstance() {
    return new CollectionChannelsContentManager2Impl();
  }

  /**
   * The JVM initializes this class on first access from create, so the shared factory is created
   * lazily and at most once, with no explicit synchronization.
   */
  private static final class InstanceHolder {
    private static final CollectionChannelsContentManager2Impl_Factory INSTANCE = new CollectionChannelsContentManager2Impl_Factory();
  }
}
