/*
 * Builds CollectionChannelsContentBuilderImpl objects for Dagger. It holds a provider of the
 * mapper, and on each get call it pulls a mapper from that provider and passes it to the
 * constructor through newInstance.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers;

import com.gartatro.android.app.features.collections.mappers.CollectionChannelMapper2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionChannelsContentBuilderImpl_Factory implements Factory<CollectionChannelsContentBuilderImpl> {
  private final Provider<CollectionChannelMapper2> collectionChannelMapperProvider;

  public CollectionChannelsContentBuilderImpl_Factory(
      Provider<CollectionChannelMapper2> collectionChannelMapperProvider) {
    this.collectionChannelMapperProvider = collectionChannelMapperProvider;
  }

  @Override
  public CollectionChannelsContentBuilderImpl get() {
    // The provider is called on every request, so whether the mapper is shared or new depends on
    // how that provider is scoped, not on this factory.
    return newInstance(collectionChannelMapperProvider.get());
  }

  public static CollectionChannelsContentBuilderImpl_Factory create(
      Provider<CollectionChannelMapper2> collectionChannelMapperProvider) {
    return new CollectionChannelsContentBuilderImpl_Factory(collectionChannelMapperProvider);
  }

  public static CollectionChannelsContentBuilderImpl newInstance(
      CollectionChannelMapper2 collectionChannelMapper) {
    return new CollectionChannelsContentBuilderImpl(collectionChannelMapper);
  }
}
