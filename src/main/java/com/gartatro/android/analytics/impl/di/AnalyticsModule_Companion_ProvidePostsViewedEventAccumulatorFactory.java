/*
 * Dagger factory that adapts the module method
 * AnalyticsModule.Companion.providePostsViewedEventAccumulator to the Provider interface. get()
 * resolves the sender repository and the schedulers provider, then calls the static
 * providePostsViewedEventAccumulator. That method delegates to the module and rejects a null
 * result. DaggerAnalyticsComponent wraps this factory in DoubleCheck and adds it as the only
 * member of the accumulator set.
 */
package com.gartatro.android.analytics.impl.di;

import com.gartatro.android.analytics.data.GartatroAnalyticsSenderRepository;
import com.gartatro.android.analytics.impl.GartatroAnalyticsEventAccumulator;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_Companion_ProvidePostsViewedEventAccumulatorFactory implements Factory<GartatroAnalyticsEventAccumulator> {
  private final Provider<GartatroAnalyticsSenderRepository> gartatroAnalyticsSenderRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public AnalyticsModule_Companion_ProvidePostsViewedEventAccumulatorFactory(
      Provider<GartatroAnalyticsSenderRepository> gartatroAnalyticsSenderRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.gartatroAnalyticsSenderRepositoryProvider = gartatroAnalyticsSenderRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GartatroAnalyticsEventAccumulator get() {
    // Both providers are resolved in parameter order on every call; this factory keeps no instance
    // of its own.
    return providePostsViewedEventAccumulator(gartatroAnalyticsSenderRepositoryProvider.get(), schedulersProvider.get());
  }

  public static AnalyticsModule_Companion_ProvidePostsViewedEventAccumulatorFactory create(
      Provider<GartatroAnalyticsSenderRepository> gartatroAnalyticsSenderRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new AnalyticsModule_Companion_ProvidePostsViewedEventAccumulatorFactory(gartatroAnalyticsSenderRepositoryProvider, schedulersProvider);
  }

  public static GartatroAnalyticsEventAccumulator providePostsViewedEventAccumulator(
      GartatroAnalyticsSenderRepository gartatroAnalyticsSenderRepository,
      SchedulersProvider schedulersProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null accumulator never reaches the set.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.Companion.providePostsViewedEventAccumulator(gartatroAnalyticsSenderRepository, schedulersProvider));
  }
}
