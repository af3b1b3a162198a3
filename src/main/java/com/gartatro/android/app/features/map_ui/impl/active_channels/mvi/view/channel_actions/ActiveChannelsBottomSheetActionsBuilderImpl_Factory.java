/*
 * Builds ActiveChannelsBottomSheetActionsBuilderImpl for Dagger from a single AppContextProvider.
 * The provider is stored when the factory is built and queried on every get, so each call creates
 * a new builder around the value the provider returns at that time.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.channel_actions;

import com.gartatro.android.common.contextprovider.AppContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveChannelsBottomSheetActionsBuilderImpl_Factory implements Factory<ActiveChannelsBottomSheetActionsBuilderImpl> {
  private final Provider<AppContextProvider> contextProvider;

  public ActiveChannelsBottomSheetActionsBuilderImpl_Factory(
      Provider<AppContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActiveChannelsBottomSheetActionsBuilderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ActiveChannelsBottomSheetActionsBuilderImpl_Factory create(
      Provider<AppContextProvider> contextProvider) {
    // Returns a new factory on every call, unlike the shared holder instance used by the factories
    // here that take no dependencies.
    return new ActiveChannelsBottomSheetActionsBuilderImpl_Factory(contextProvider);
  }

  public static ActiveChannelsBottomSheetActionsBuilderImpl newInstance(
      AppContextProvider contextProvider) {
    return new ActiveChannelsBottomSheetActionsBuilderImpl(contextProvider);
  }
}
