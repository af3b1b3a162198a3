/*
 * Follows the same pattern for CollectionChannelMapperImpl: one shared factory, and a new mapper
 * on every get or newInstance call.
 */
package com.gartatro.android.app.features.collections.mappers;

import dagger.internal.Factory;

public final class CollectionChannelMapperImpl_Factory implements Factory<CollectionChannelMapperImpl> {
  @Override
  public CollectionChannelMapperImpl get() {
    // The mapper itself is never cached; only the factory is a single shared instance.
    return newInstance();
  }

  public static CollectionChannelMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollectionChannelMapperImpl newInstance() {
    return new CollectionChannelMapperImpl();
  }

  private static final class InstanceHolder {
    private static final CollectionChannelMapperImpl_Factory INSTANCE = new CollectionChannelMapperImpl_Factory();
  }
}
