/*
 * Supplies CollectionChannelsDataMapperImpl instances to Dagger by fetching an
 * EditCollectionChannelsCommandsBuilder from the held provider and handing it to the constructor.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels.mappers;

import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsCommandsBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionChannelsDataMapperImpl_Factory implements Factory<CollectionChannelsDataMapperImpl> {
  private final Provider<EditCollectionChannelsCommandsBuilder> commandsBuilderProvider;

  public CollectionChannelsDataMapperImpl_Factory(
      Provider<EditCollectionChannelsCommandsBuilder> commandsBuilderProvider) {
    this.commandsBuilderProvider = commandsBuilderProvider;
  }

  @Override
  public CollectionChannelsDataMapperImpl get() {
    // Each call builds a new mapper, and the commands builder is fetched from the provider at that
    // moment, so its lifetime follows that provider.
    return newInstance(commandsBuilderProvider.get());
  }

  public static CollectionChannelsDataMapperImpl_Factory create(
      Provider<EditCollectionChannelsCommandsBuilder> commandsBuilderProvider) {
    return new CollectionChannelsDataMapperImpl_Factory(commandsBuilderProvider);
  }

  /**
   * Static path for callers that already hold a commands builder and need no provider.
   */
  public static CollectionChannelsDataMapperImpl newInstance(
      EditCollectionChannelsCommandsBuilder commandsBuilder) {
    return new CollectionChannelsDataMapperImpl(commandsBuilder);
  }
}
