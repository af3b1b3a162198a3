/*
 * Builds ChannelPickerDataMediatorImpl from a data reducer and a data state manager, both held as
 * providers. get() resolves the reducer first, then the state manager, and constructs a new
 * mediator on each call. The factory holds no other state.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelPickerDataMediatorImpl_Factory implements Factory<ChannelPickerDataMediatorImpl> {
  private final Provider<ChannelPickerDataReducer> channelPickerDataReducerProvider;

  private final Provider<ChannelPickerDataStateManager> channelPickerDataStateManagerProvider;

  public ChannelPickerDataMediatorImpl_Factory(
      Provider<ChannelPickerDataReducer> channelPickerDataReducerProvider,
      Provider<ChannelPickerDataStateManager> channelPickerDataStateManagerProvider) {
    this.channelPickerDataReducerProvider = channelPickerDataReducerProvider;
    this.channelPickerDataStateManagerProvider = channelPickerDataStateManagerProvider;
  }

  @Override
  public ChannelPickerDataMediatorImpl get() {
    // Resolution happens on each call rather than in the constructor. A provider that yields fresh
    // objects therefore gives every mediator its own reducer and state manager.
    return newInstance(channelPickerDataReducerProvider.get(), channelPickerDataStateManagerProvider.get());
  }

  public static ChannelPickerDataMediatorImpl_Factory create(
      Provider<ChannelPickerDataReducer> channelPickerDataReducerProvider,
      Provider<ChannelPickerDataStateManager> channelPickerDataStateManagerProvider) {
    return new ChannelPickerDataMediatorImpl_Factory(channelPickerDataReducerProvider, channelPickerDataStateManagerProvider);
  }

  /**
   * Direct construction path that get() also uses; the arguments are forwarded unchanged.
   */
  public static ChannelPickerDataMediatorImpl newInstance(
      ChannelPickerDataReducer channelPickerDataReducer,
      ChannelPickerDataStateManager channelPickerDataStateManager) {
    return new ChannelPickerDataMediatorImpl(channelPickerDataReducer, channelPickerDataStateManager);
  }
}
