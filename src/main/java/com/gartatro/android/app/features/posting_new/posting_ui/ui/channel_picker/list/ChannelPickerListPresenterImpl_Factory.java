/*
 * Builds ChannelPickerListPresenterImpl from six providers: a data pager, the data reducer,
 * mediator and state manager, a view content builder and schedulers. It has the same shape as the
 * carousel delegate factory, except that it takes a pager where that one takes an interactor.
 * Providers are stored at construction and resolved only in get(), once per call, which produces a
 * new presenter each time.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.list;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.ChannelPickerViewContentBuilder;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataMediator;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataPager;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataReducer;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataStateManager;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelPickerListPresenterImpl_Factory implements Factory<ChannelPickerListPresenterImpl> {
  /**
   * Unlike the carousel delegate factory, this one takes a pager, and get() resolves it before any
   * other dependency.
   */
  private final Provider<ChannelPickerDataPager> dataPagerProvider;

  private final Provider<ChannelPickerDataReducer> dataReducerProvider;

  private final Provider<ChannelPickerDataMediator> dataMediatorProvider;

  private final Provider<ChannelPickerDataStateManager> dataStateMonitorProvider;

  private final Provider<ChannelPickerViewContentBuilder> viewContentBuilderProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Providers must be non-null. They are stored as given, so a null one surfaces as
   * NullPointerException only when get() runs.
   */
  public ChannelPickerListPresenterImpl_Factory(Provider<ChannelPickerDataPager> dataPagerProvider,
      Provider<ChannelPickerDataReducer> dataReducerProvider,
      Provider<ChannelPickerDataMediator> dataMediatorProvider,
      Provider<ChannelPickerDataStateManager> dataStateMonitorProvider,
      Provider<ChannelPickerViewContentBuilder> viewContentBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.dataPagerProvider = dataPagerProvider;
    this.dataReducerProvider = dataReducerProvider;
    this.dataMediatorProvider = dataMediatorProvider;
    this.dataStateMonitorProvider = dataStateMonitorProvider;
    this.viewContentBuilderProvider = viewContentBuilderProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ChannelPickerListPresenterImpl get() {
    // Arguments follow constructor order: pager, reducer, mediator, state manager, view content
    // builder, schedulers. Each provider is queried once per call.
    return newInstance(dataPagerProvider.get(), dataReducerProvider.get(), dataMediatorProvider.get(), dataStateMonitorProvider.get(), viewContentBuilderProvider.get(), schedulersProvider.get());
  }

  /**
   * Static equivalent of the constructor; it returns a new factory each time.
   */
  public static ChannelPickerListPresenterImpl_Factory create(
      Provider<ChannelPickerDataPager> dataPagerProvider,
      Provider<ChannelPickerDataReducer> dataReducerProvider,
      Provider<ChannelPickerDataMediator> dataMediatorProvider,
      Provider<ChannelPickerDataStateManager> dataStateMonitorProvider,
      Provider<ChannelPickerViewContentBuilder> viewContentBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ChannelPickerListPresenterImpl_Factory(dataPagerProvider, dataReducerProvider, dataMediatorProvider, dataStateMonitorProvider, viewContentBuilderProvider, schedulersProvider);
  }

  /**
   * Constructs the presenter directly from resolved objects. get() delegates here, so both paths
   * build it the same way.
   */
  public static ChannelPickerListPresenterImpl newInstance(ChannelPickerDataPager dataPager,
      ChannelPickerDataReducer dataReducer, ChannelPickerDataMediator dataMediator,
      ChannelPickerDataStateManager dataStateMonitor,
      ChannelPickerViewContentBuilder viewContentBuilder, SchedulersProvider schedulersProvider) {
    return new ChannelPickerListPresenterImpl(dataPager, dataReducer, dataMediator, dataStateMonitor, viewContentBuilder, schedulersProvider);
  }
}
