/*
 * Builds AnalyticsFacadeImpl instances for Dagger from seven repository providers: one per
 * analytics backend plus the app's own GartatroAnalyticsRepository. The constructor or create
 * stores the providers. Each get() pulls one value from every provider and hands them to
 * newInstance, which calls the AnalyticsFacadeImpl constructor. The factory caches nothing, so
 * every get() yields a new facade; DaggerAnalyticsComponent wraps it in DoubleCheck to keep one
 * facade per component.
 */
package com.gartatro.android.analytics.impl;

import com.gartatro.android.analytics.data.AdjustAnalyticsRepository;
import com.gartatro.android.analytics.data.AppsflyerRepository;
import com.gartatro.android.analytics.data.FirebaseAnalyticsRepository;
import com.gartatro.android.analytics.data.FirebaseCrashlyticsRepository;
import com.gartatro.android.analytics.data.MapTelemetryRepository;
import com.gartatro.android.analytics.data.MixpanelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsFacadeImpl_Factory implements Factory<AnalyticsFacadeImpl> {
  /**
   * Providers are held unresolved, so no repository is requested until get() runs. The seven
   * fields line up with the seven constructor parameters of AnalyticsFacadeImpl.
   */
  private final Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider;

  private final Provider<FirebaseCrashlyticsRepository> firebaseCrashlyticsRepositoryProvider;

  private final Provider<AppsflyerRepository> appsflyerRepositoryProvider;

  private final Provider<MapTelemetryRepository> mapTelemetryRepositoryProvider;

  private final Provider<MixpanelRepository> mixpanelRepositoryProvider;

  private final Provider<GartatroAnalyticsRepository> gartatroAnalyticsRepositoryProvider;

  private final Provider<AdjustAnalyticsRepository> adjustAnalyticsRepositoryProvider;

  /**
   * Each of the seven parameters has a distinct type, so a swapped argument fails to compile
   * instead of wiring one backend's repository into another's slot.
   */
  public AnalyticsFacadeImpl_Factory(
      Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider,
      Provider<FirebaseCrashlyticsRepository> firebaseCrashlyticsRepositoryProvider,
      Provider<AppsflyerRepository> appsflyerRepositoryProvider,
      Provider<MapTelemetryRepository> mapTelemetryRepositoryProvider,
      Provider<MixpanelRepository> mixpanelRepositoryProvider,
      Provider<GartatroAnalyticsRepository> gartatroAnalyticsRepositoryProvider,
      Provider<AdjustAnalyticsRepository> adjustAnalyticsRepositoryProvider) {
    this.firebaseAnalyticsRepositoryProvider = firebaseAnalyticsRepositoryProvider;
    this.firebaseCrashlyticsRepositoryProvider = firebaseCrashlyticsRepositoryProvider;
    this.appsflyerRepositoryProvider = appsflyerRepositoryProvider;
    this.mapTelemetryRepositoryProvider = mapTelemetryRepositoryProvider;
    this.mixpanelRepositoryProvider = mixpanelRepositoryProvider;
    this.gartatroAnalyticsRepositoryProvider = gartatroAnalyticsRepositoryProvider;
    this.adjustAnalyticsRepositoryProvider = adjustAnalyticsRepositoryProvider;
  }

  @Override
  public AnalyticsFacadeImpl get() {
    // Each call resolves all seven providers in parameter order. If a provider returns a scoped
    // value, as the component's DoubleCheck wrappers do, that same repository object is reused;
    // otherwise a fresh one is built. An exception from any provider ends the call before the
    // facade is constructed.
    return newInstance(firebaseAnalyticsRepositoryProvider.get(), firebaseCrashlyticsRepositoryProvider.get(), appsflyerRepositoryProvider.get(), mapTelemetryRepositoryProvider.get(), mixpanelRepositoryProvider.get(), gartatroAnalyticsRepositoryProvider.get(), adjustAnalyticsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, used by DaggerAnalyticsComponent while wiring the graph;
   * it does not call get() on any provider.
   */
  public static AnalyticsFacadeImpl_Factory create(
      Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider,
      Provider<FirebaseCrashlyticsRepository> firebaseCrashlyticsRepositoryProvider,
      Provider<AppsflyerRepository> appsflyerRepositoryProvider,
      Provider<MapTelemetryRepository> mapTelemetryRepositoryProvider,
      Provider<MixpanelRepository> mixpanelRepositoryProvider,
      Provider<GartatroAnalyticsRepository> gartatroAnalyticsRepositoryProvider,
      Provider<AdjustAnalyticsRepository> adjustAnalyticsRepositoryProvider) {
    return new AnalyticsFacadeImpl_Factory(firebaseAnalyticsRepositoryProvider, firebaseCrashlyticsRepositoryProvider, appsflyerRepositoryProvider, mapTelemetryRepositoryProvider, mixpanelRepositoryProvider, gartatroAnalyticsRepositoryProvider, adjustAnalyticsRepositoryProvider);
  }

  /**
   * Builds a facade directly from ready instances, bypassing providers; get() delegates here so
   * construction happens in one place.
   */
  public static AnalyticsFacadeImpl newInstance(
      FirebaseAnalyticsRepository firebaseAnalyticsRepository,
      FirebaseCrashlyticsRepository firebaseCrashlyticsRepository,
      AppsflyerRepository appsflyerRepository, MapTelemetryRepository mapTelemetryRepository,
      MixpanelRepository mixpanelRepository, GartatroAnalyticsRepository gartatroAnalyticsRepository,
      AdjustAnalyticsRepository adjustAnalyticsRepository) {
    return new AnalyticsFacadeImpl(firebaseAnalyticsRepository, firebaseCrashlyticsRepository, appsflyerRepository, mapTelemetryRepository, mixpanelRepository, gartatroAnalyticsRepository, adjustAnalyticsRepository);
  }
}
