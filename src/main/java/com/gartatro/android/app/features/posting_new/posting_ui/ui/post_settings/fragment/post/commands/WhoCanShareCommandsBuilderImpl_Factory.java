/*
 * Supplies WhoCanShareCommandsBuilderImpl objects to Dagger. get pulls a
 * WhoCanShareCommandsFactory from the stored provider at call time and passes it to newInstance,
 * which calls the constructor. create is the static way to build this factory from a provider, and
 * newInstance serves callers that already hold the dependency.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhoCanShareCommandsBuilderImpl_Factory implements Factory<WhoCanShareCommandsBuilderImpl> {
  private final Provider<WhoCanShareCommandsFactory> whoCanShareCommandsFactoryProvider;

  public WhoCanShareCommandsBuilderImpl_Factory(
      Provider<WhoCanShareCommandsFactory> whoCanShareCommandsFactoryProvider) {
    this.whoCanShareCommandsFactoryProvider = whoCanShareCommandsFactoryProvider;
  }

  @Override
  public WhoCanShareCommandsBuilderImpl get() {
    // The provider is asked on each get rather than at construction, so the dependency is resolved
    // only when a builder is requested.
    return newInstance(whoCanShareCommandsFactoryProvider.get());
  }

  public static WhoCanShareCommandsBuilderImpl_Factory create(
      Provider<WhoCanShareCommandsFactory> whoCanShareCommandsFactoryProvider) {
    return new WhoCanShareCommandsBuilderImpl_Factory(whoCanShareCommandsFactoryProvider);
  }

  public static WhoCanShareCommandsBuilderImpl newInstance(
      WhoCanShareCommandsFactory whoCanShareCommandsFactory) {
    return new WhoCanShareCommandsBuilderImpl(whoCanShareCommandsFactory);
  }
}
