/*
 * Supplies CollectionChannelsContentManagerImpl instances, which take no dependencies. create
 * returns one shared factory, while get still builds a new manager on each call.
 */
package com.gartatro.android.app.features.collections.contentmanagers;

import dagger.internal.Factory;

public final class CollectionChannelsContentManagerImpl_Factory implements Factory<CollectionChannelsContentManagerImpl> {
  @Override
  public CollectionChannelsContentManagerImpl get() {
    return newInstance();
  }

  public static CollectionChannelsContentManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollectionChannelsContentManagerImpl newInstance() {
    return new CollectionChannelsContentManagerImpl();
  }

  /**
   * The JVM initializes this class on first access from create, so the shared factory is created
   * lazily and at most once, with no explicit synchronization.
   */
  private static final class InstanceHolder {
    private static final CollectionChannelsContentManagerImpl_Factory INSTANCE = new CollectionChannelsContentManagerImpl_Factory();
  }
}
