/*
 * Creates CreateCollectionCommandsBuilderImpl objects for Dagger from a CommonCommandsFactory and
 * a CreateCollectionCommandsFactory. get pulls both providers and hands the results to
 * newInstance, which calls the constructor with the common factory first.
 */
package com.gartatro.android.app.features.collections.create.commands;

import com.gartatro.android.commands.common.CommonCommandsFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCollectionCommandsBuilderImpl_Factory implements Factory<CreateCollectionCommandsBuilderImpl> {
  private final Provider<CommonCommandsFactory> commonCommandsFactoryProvider;

  private final Provider<CreateCollectionCommandsFactory> createCollectionCommandsFactoryProvider;

  public CreateCollectionCommandsBuilderImpl_Factory(
      Provider<CommonCommandsFactory> commonCommandsFactoryProvider,
      Provider<CreateCollectionCommandsFactory> createCollectionCommandsFactoryProvider) {
    this.commonCommandsFactoryProvider = commonCommandsFactoryProvider;
    this.createCollectionCommandsFactoryProvider = createCollectionCommandsFactoryProvider;
  }

  /**
   * A new builder is made on every call. The two providers are asked in field order, common
   * factory first, and neither returned value is checked for null.
   */
  @Override
  public CreateCollectionCommandsBuilderImpl get() {
    return newInstance(commonCommandsFactoryProvider.get(), createCollectionCommandsFactoryProvider.get());
  }

  public static CreateCollectionCommandsBuilderImpl_Factory create(
      Provider<CommonCommandsFactory> commonCommandsFactoryProvider,
      Provider<CreateCollectionCommandsFactory> createCollectionCommandsFactoryProvider) {
    return new CreateCollectionCommandsBuilderImpl_Factory(commonCommandsFactoryProvider, createCollectionCommandsFactoryProvider);
  }

  /**
   * Usable without providers when both factories already exist, for example in a test.
   */
  public static CreateCollectionCommandsBuilderImpl newInstance(
      CommonCommandsFactory commonCommandsFactory,
      CreateCollectionCommandsFactory createCollectionCommandsFactory) {
    return new CreateCollectionCommandsBuilderImpl(commonCommandsFactory, createCollectionCommandsFactory);
  }
}
