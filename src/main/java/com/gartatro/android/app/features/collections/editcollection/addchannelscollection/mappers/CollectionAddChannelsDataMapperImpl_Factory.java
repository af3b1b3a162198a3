/*
 * Creates CollectionAddChannelsDataMapperImpl objects for Dagger, pulling a
 * CollectionAddChannelActionBuilder from the stored provider on each get() and passing it to the
 * constructor through newInstance.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection.mappers;

import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelActionBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionAddChannelsDataMapperImpl_Factory implements Factory<CollectionAddChannelsDataMapperImpl> {
  private final Provider<CollectionAddChannelActionBuilder> collectionAddChannelActionBuilderProvider;

  public CollectionAddChannelsDataMapperImpl_Factory(
      Provider<CollectionAddChannelActionBuilder> collectionAddChannelActionBuilderProvider) {
    this.collectionAddChannelActionBuilderProvider = collectionAddChannelActionBuilderProvider;
  }

  @Override
  public CollectionAddChannelsDataMapperImpl get() {
    // The builder is resolved on each call rather than at factory construction, so a mapper gets
    // its builder only when requested, and whether mappers share one depends on the provider's
    // scoping.
    return newInstance(collectionAddChannelActionBuilderProvider.get());
  }

  /**
   * Returns a fresh factory around the given provider, matching the other factories that hold
   * dependencies.
   */
  public static CollectionAddChannelsDataMapperImpl_Factory create(
      Provider<CollectionAddChannelActionBuilder> collectionAddChannelActionBuilderProvider) {
    return new CollectionAddChannelsDataMapperImpl_Factory(collectionAddChannelActionBuilderProvider);
  }

  public static CollectionAddChannelsDataMapperImpl newInstance(
      CollectionAddChannelActionBuilder collectionAddChannelActionBuilder) {
    return new CollectionAddChannelsDataMapperImpl(collectionAddChannelActionBuilder);
  }
}
