/*
 * Supplies CollectionAddChannelActionBuilderImpl instances with no dependencies; one lazily
 * created factory is shared, while each get() returns a fresh builder.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection;

import dagger.internal.Factory;

public final class CollectionAddChannelActionBuilderImpl_Factory implements Factory<CollectionAddChannelActionBuilderImpl> {
  @Override
  public CollectionAddChannelActionBuilderImpl get() {
    return newInstance();
  }

  public static CollectionAddChannelActionBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollectionAddChannelActionBuilderImpl newInstance() {
    return new CollectionAddChannelActionBuilderImpl();
  }

  /**
   * The nested class defers creating INSTANCE until create() first runs, and JVM class
   * initialization does that setup once.
   */
  private static final class InstanceHolder {
    private static final CollectionAddChannelActionBuilderImpl_Factory INSTANCE = new CollectionAddChannelActionBuilderImpl_Factory();
  }
}
