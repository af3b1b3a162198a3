/*
 * Creates CollectionAddChannelsContentBuilderImpl objects for Dagger, resolving a
 * CollectionChannelMapper from the held provider at each get() and passing it through newInstance
 * to the constructor.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection;

import com.gartatro.android.app.features.collections.mappers.CollectionChannelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionAddChannelsContentBuilderImpl_Factory implements Factory<CollectionAddChannelsContentBuilderImpl> {
  /**
   * Held as a Provider rather than a mapper, so the mapper is only resolved when a content builder
   * is actually requested.
   */
  private final Provider<CollectionChannelMapper> collectionChannelMapperProvider;

  public CollectionAddChannelsContentBuilderImpl_Factory(
      Provider<CollectionChannelMapper> collectionChannelMapperProvider) {
    this.collectionChannelMapperProvider = collectionChannelMapperProvider;
  }

  @Override
  public CollectionAddChannelsContentBuilderImpl get() {
    return newInstance(collectionChannelMapperProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the dependency-free factories that share one
   * instance, because each factory wraps its own provider.
   */
  public static CollectionAddChannelsContentBuilderImpl_Factory create(
      Provider<CollectionChannelMapper> collectionChannelMapperProvider) {
    return new CollectionAddChannelsContentBuilderImpl_Factory(collectionChannelMapperProvider);
  }

  public static CollectionAddChannelsContentBuilderImpl newInstance(
      CollectionChannelMapper collectionChannelMapper) {
    return new CollectionAddChannelsContentBuilderImpl(collectionChannelMapper);
  }
}
