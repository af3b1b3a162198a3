/*
 * Creates EditCollectionChannelsCommandsBuilderImpl objects from two providers, one for
 * CommonCommandsFactory and one for CollectionCommandsFactory. get() resolves both providers on
 * each call and forwards them to newInstance, which calls the constructor. The common factory
 * comes first and the collection factory second, in both the constructor and newInstance.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels;

import com.gartatro.android.app.features.collections.commands.CollectionCommandsFactory;
import com.gartatro.android.commands.common.CommonCommandsFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCollectionChannelsCommandsBuilderImpl_Factory implements Factory<EditCollectionChannelsCommandsBuilderImpl> {
  private final Provider<CommonCommandsFactory> commonCommandsFactoryProvider;

  private final Provider<CollectionCommandsFactory> collectionCommandsFactoryProvider;

  public EditCollectionChannelsCommandsBuilderImpl_Factory(
      Provider<CommonCommandsFactory> commonCommandsFactoryProvider,
      Provider<CollectionCommandsFactory> collectionCommandsFactoryProvider) {
    this.commonCommandsFactoryProvider = commonCommandsFactoryProvider;
    this.collectionCommandsFactoryProvider = collectionCommandsFactoryProvider;
  }

  @Override
  public EditCollectionChannelsCommandsBuilderImpl get() {
    // The common factory is fetched before the collection factory, matching the constructor's
    // parameter order; each get() yields a new builder.
    return newInstance(commonCommandsFactoryProvider.get(), collectionCommandsFactoryProvider.get());
  }

  public static EditCollectionChannelsCommandsBuilderImpl_Factory create(
      Provider<CommonCommandsFactory> commonCommandsFactoryProvider,
      Provider<CollectionCommandsFactory> collectionCommandsFactoryProvider) {
    return new EditCollectionChannelsCommandsBuilderImpl_Factory(commonCommandsFactoryProvider, collectionCommandsFactoryProvider);
  }

  /**
   * Does no checks of its own: both values go straight to the constructor in the same order they
   * arrive.
   */
  public static EditCollectionChannelsCommandsBuilderImpl newInstance(
      CommonCommandsFactory commonCommandsFactory,
      CollectionCommandsFactory collectionCommandsFactory) {
    return new EditCollectionChannelsCommandsBuilderImpl(commonCommandsFactory, collectionCommandsFactory);
  }
}
