/*
 * Supplies CollectionChannelActionBuilderImpl objects through a Dagger Factory: create() always
 * returns one shared factory, while get() and newInstance() build a new builder object on every
 * call.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels;

import dagger.internal.Factory;

public final class CollectionChannelActionBuilderImpl_Factory implements Factory<CollectionChannelActionBuilderImpl> {
  @Override
  public CollectionChannelActionBuilderImpl get() {
    return newInstance();
  }

  public static CollectionChannelActionBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollectionChannelActionBuilderImpl newInstance() {
    return new CollectionChannelActionBuilderImpl();
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE, so the shared factory is
   * built lazily and, by JVM class-initialization rules, only once.
   */
  private static final class InstanceHolder {
    private static final CollectionChannelActionBuilderImpl_Factory INSTANCE = new CollectionChannelActionBuilderImpl_Factory();
  }
}
