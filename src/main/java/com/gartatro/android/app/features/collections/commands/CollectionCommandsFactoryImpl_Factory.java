/*
 * Supplies CollectionCommandsFactoryImpl instances under Dagger's Factory contract, each built
 * with a DeleteChannelsFromMultichannelRepository pulled from an injected Provider. create wraps
 * the provider in a factory, get resolves the repository, and newInstance runs the constructor.
 */
package com.gartatro.android.app.features.collections.commands;

import com.gartatro.android.app.features.collections.editcollection.collectionchannels.DeleteChannelsFromMultichannelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionCommandsFactoryImpl_Factory implements Factory<CollectionCommandsFactoryImpl> {
  private final Provider<DeleteChannelsFromMultichannelRepository> deleteChannelsFromMultichannelRepositoryProvider;

  public CollectionCommandsFactoryImpl_Factory(
      Provider<DeleteChannelsFromMultichannelRepository> deleteChannelsFromMultichannelRepositoryProvider) {
    this.deleteChannelsFromMultichannelRepositoryProvider = deleteChannelsFromMultichannelRepositoryProvider;
  }

  /**
   * The repository is resolved here on each call rather than in the constructor, so creating this
   * factory never asks the repository's provider for a value.
   */
  @Override
  public CollectionCommandsFactoryImpl get() {
    return newInstance(deleteChannelsFromMultichannelRepositoryProvider.get());
  }

  public static CollectionCommandsFactoryImpl_Factory create(
      Provider<DeleteChannelsFromMultichannelRepository> deleteChannelsFromMultichannelRepositoryProvider) {
    return new CollectionCommandsFactoryImpl_Factory(deleteChannelsFromMultichannelRepositoryProvider);
  }

  public static CollectionCommandsFactoryImpl newInstance(
      DeleteChannelsFromMultichannelRepository deleteChannelsFromMultichannelRepository) {
    return new CollectionCommandsFactoryImpl(deleteChannelsFromMultichannelRepository);
  }
}
