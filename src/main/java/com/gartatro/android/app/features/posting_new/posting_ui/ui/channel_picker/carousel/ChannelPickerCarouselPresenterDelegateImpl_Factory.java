/*
 * Builds ChannelPickerCarouselPresenterDelegateImpl from six injected providers: an interactor,
 * the data reducer, mediator and state manager, a view content builder and schedulers. The factory
 * keeps only Provider references, and nothing is resolved until get(). get() asks each provider
 * for a value and passes the results straight to newInstance in constructor order. No instance is
 * cached, so every get() returns a new delegate.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.ChannelPickerViewContentBuilder;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataMediator;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataReducer;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataStateManager;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.ChannelPickerInteractor;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelPickerCarouselPresenterDelegateImpl_Factory implements Factory<ChannelPickerCarouselPresenterDelegateImpl> {
  /**
   * Providers are stored unresolved, so building this factory never forces any of its dependencies
   * to be created.
   */
  private final Provider<ChannelPickerInteractor> interactorProvider;

  private final Provider<ChannelPickerDataReducer> dataReducerProvider;

  private final Provider<ChannelPickerDataMediator> dataMediatorProvider;

  private final Provider<ChannelPickerDataStateManager> dataStateMonitorProvider;

  private final Provider<ChannelPickerViewContentBuilder> viewContentBuilderProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public ChannelPickerCarouselPresenterDelegateImpl_Factory(
      Provider<ChannelPickerInteractor> interactorProvider,
      Provider<ChannelPickerDataReducer> dataReducerProvider,
      Provider<ChannelPickerDataMediator> dataMediatorProvider,
      Provider<ChannelPickerDataStateManager> dataStateMonitorProvider,
      Provider<ChannelPickerViewContentBuilder> viewContentBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.dataReducerProvider = dataReducerProvider;
    this.dataMediatorProvider = dataMediatorProvider;
    this.dataStateMonitorProvider = dataStateMonitorProvider;
    this.viewContentBuilderProvider = viewContentBuilderProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ChannelPickerCarouselPresenterDelegateImpl get() {
    // Providers are queried left to right, so the interactor is obtained first and schedulers
    // last. Whether repeated calls share dependency objects depends only on how each provider is
    // scoped. A null provider field fails here with NullPointerException, not in the constructor.
    return newInstance(interactorProvider.get(), dataReducerProvider.get(), dataMediatorProvider.get(), dataStateMonitorProvider.get(), viewContentBuilderProvider.get(), schedulersProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor. It allocates a new factory on every call,
   * unlike the shared instance handed out by the factories that have no dependencies.
   */
  public static ChannelPickerCarouselPresenterDelegateImpl_Factory create(
      Provider<ChannelPickerInteractor> interactorProvider,
      Provider<ChannelPickerDataReducer> dataReducerProvider,
      Provider<ChannelPickerDataMediator> dataMediatorProvider,
      Provider<ChannelPickerDataStateManager> dataStateMonitorProvider,
      Provider<ChannelPickerViewContentBuilder> viewContentBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ChannelPickerCarouselPresenterDelegateImpl_Factory(interactorProvider, dataReducerProvider, dataMediatorProvider, dataStateMonitorProvider, viewContentBuilderProvider, schedulersProvider);
  }

  /**
   * Builds the delegate from six objects the caller already holds; get() uses this same path. It
   * performs no checks and forwards the arguments unchanged.
   */
  public static ChannelPickerCarouselPresenterDelegateImpl newInstance(
      ChannelPickerInteractor interactor, ChannelPickerDataReducer dataReducer,
      ChannelPickerDataMediator dataMediator, ChannelPickerDataStateManager dataStateMonitor,
      ChannelPickerViewContentBuilder viewContentBuilder, SchedulersProvider schedulersProvider) {
    return new ChannelPickerCarouselPresenterDelegateImpl(interactor, dataReducer, dataMediator, dataStateMonitor, viewContentBuilder, schedulersProvider);
  }
}
