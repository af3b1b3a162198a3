/*
 * Produces ChannelPickerDataPagePublisherImpl from three providers: a data reducer, a data
 * mediator and a data state manager. If the mediator comes from
 * ChannelPickerDataMediatorImpl_Factory, it also takes its own reducer and state manager. In that
 * case, whether the publisher and its mediator share those objects depends entirely on how the
 * providers are scoped.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelPickerDataPagePublisherImpl_Factory implements Factory<ChannelPickerDataPagePublisherImpl> {
  private final Provider<ChannelPickerDataReducer> dataReducerProvider;

  private final Provider<ChannelPickerDataMediator> dataMediatorProvider;

  private final Provider<ChannelPickerDataStateManager> dataStateMonitorProvider;

  public ChannelPickerDataPagePublisherImpl_Factory(
      Provider<ChannelPickerDataReducer> dataReducerProvider,
      Provider<ChannelPickerDataMediator> dataMediatorProvider,
      Provider<ChannelPickerDataStateManager> dataStateMonitorProvider) {
    this.dataReducerProvider = dataReducerProvider;
    this.dataMediatorProvider = dataMediatorProvider;
    this.dataStateMonitorProvider = dataStateMonitorProvider;
  }

  @Override
  public ChannelPickerDataPagePublisherImpl get() {
    // Each get() asks all three providers in constructor order and returns a new publisher.
    // Nothing is cached in this factory.
    return newInstance(dataReducerProvider.get(), dataMediatorProvider.get(), dataStateMonitorProvider.get());
  }

  public static ChannelPickerDataPagePublisherImpl_Factory create(
      Provider<ChannelPickerDataReducer> dataReducerProvider,
      Provider<ChannelPickerDataMediator> dataMediatorProvider,
      Provider<ChannelPickerDataStateManager> dataStateMonitorProvider) {
    return new ChannelPickerDataPagePublisherImpl_Factory(dataReducerProvider, dataMediatorProvider, dataStateMonitorProvider);
  }

  /**
   * Used by get(), and callable directly when the dependencies are already built.
   */
  public static ChannelPickerDataPagePublisherImpl newInstance(ChannelPickerDataReducer dataReducer,
      ChannelPickerDataMediator dataMediator, ChannelPickerDataStateManager dataStateMonitor) {
    return new ChannelPickerDataPagePublisherImpl(dataReducer, dataMediator, dataStateMonitor);
  }
}
