/*
 * Wires the analytics graph for one AnalyticsComponent and exposes only the AnalyticsManager. The
 * Builder requires an AnalyticsDependencies, and the constructor calls initialize once to chain
 * the providers. Dependency adapters feed the posts-viewed accumulator, which forms a one-element
 * set for GartatroAnalyticsRepositoryImpl. That repository joins six backend repositories in
 * AnalyticsFacadeImpl, which backs AnalyticsManagerImpl. The accumulator, repository, facade and
 * manager are each wrapped in DoubleCheck, so each is created once per component on first use.
 * Nothing is requested from AnalyticsDependencies during construction; the first
 * getAnalyticsManager() call pulls the whole chain.
 */
package com.gartatro.android.analytics.impl.di;

import com.gartatro.android.analytics.AnalyticsDependencies;
import com.gartatro.android.analytics.AnalyticsManager;
import com.gartatro.android.analytics.data.AdjustAnalyticsRepository;
import com.gartatro.android.analytics.data.AppsflyerRepository;
import com.gartatro.android.analytics.data.FirebaseAnalyticsRepository;
import com.gartatro.android.analytics.data.FirebaseCrashlyticsRepository;
import com.gartatro.android.analytics.data.MapTelemetryRepository;
import com.gartatro.android.analytics.data.MixpanelRepository;
import com.gartatro.android.analytics.data.GartatroAnalyticsSenderRepository;
import com.gartatro.android.analytics.impl.AnalyticsFacadeImpl;
import com.gartatro.android.analytics.impl.AnalyticsFacadeImpl_Factory;
import com.gartatro.android.analytics.impl.AnalyticsManagerImpl;
import com.gartatro.android.analytics.impl.AnalyticsManagerImpl_Factory;
import com.gartatro.android.analytics.impl.GartatroAnalyticsEventAccumulator;
import com.gartatro.android.analytics.impl.GartatroAnalyticsRepository;
import com.gartatro.android.analytics.impl.GartatroAnalyticsRepositoryImpl;
import com.gartatro.android.analytics.impl.GartatroAnalyticsRepositoryImpl_Factory;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Set;

import javax.inject.Provider;

public final class DaggerAnalyticsComponent implements AnalyticsComponent {
  private final DaggerAnalyticsComponent analyticsComponent = this;

  /**
   * Provider fields are assigned only in initialize and are not reassigned afterwards. Each
   * factory created there captures a field's value at that moment, so every field must be set
   * before any factory that takes it.
   */
  private Provider<GartatroAnalyticsSenderRepository> getGartatroAnalyticsSenderRepositoryProvider;

  private Provider<SchedulersProvider> getSchedulersProvider;

  private Provider<GartatroAnalyticsEventAccumulator> providePostsViewedEventAccumulatorProvider;

  private Provider<Set<GartatroAnalyticsEventAccumulator>> setOfGartatroAnalyticsEventAccumulatorProvider;

  private Provider<GartatroAnalyticsRepositoryImpl> gartatroAnalyticsRepositoryImplProvider;

  private Provider<GartatroAnalyticsRepository> provideGartatroAnalyticsRepositoryProvider;

  private Provider<AdjustAnalyticsRepository> getAdjustAnalyticsRepositoryProvider;

  private Provider<FirebaseAnalyticsRepository> getFirebaseAnalyticsRepositoryProvider;

  private Provider<FirebaseCrashlyticsRepository> getFirebaseCrashlyticsRepositoryProvider;

  private Provider<AppsflyerRepository> getAppsflyerRepositoryProvider;

  private Provider<MapTelemetryRepository> getMapTelemetryRepositoryProvider;

  private Provider<MixpanelRepository> getMixpanelRepositoryProvider;

  private Provider<AnalyticsFacadeImpl> analyticsFacadeImplProvider;

  private Provider<AnalyticsManagerImpl> analyticsManagerImplProvider;

  /**
   * Private so that components are made only through Builder, which has already checked that the
   * dependencies are non-null.
   */
  private DaggerAnalyticsComponent(AnalyticsDependencies analyticsDependencies) {

    initialize(analyticsDependencies);
  }

  /**
   * Every build() on the returned builder makes a separate component with its own
   * once-per-component instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AnalyticsDependencies analyticsDependencies) {
    // Adapters only hold the AnalyticsDependencies reference; none of its getters runs here.
    this.getFirebaseAnalyticsRepositoryProvider = new com_gartatro_android_analytics_AnalyticsDependencies_getFirebaseAnalyticsRepository(analyticsDependencies);
    this.getFirebaseCrashlyticsRepositoryProvider = new com_gartatro_android_analytics_AnalyticsDependencies_getFirebaseCrashlyticsRepository(analyticsDependencies);
    this.getAppsflyerRepositoryProvider = new com_gartatro_android_analytics_AnalyticsDependencies_getAppsflyerRepository(analyticsDependencies);
    this.getMapTelemetryRepositoryProvider = new com_gartatro_android_analytics_AnalyticsDependencies_getMapTelemetryRepository(analyticsDependencies);
    this.getMixpanelRepositoryProvider = new com_gartatro_android_analytics_AnalyticsDependencies_getMixpanelRepository(analyticsDependencies);
    this.getGartatroAnalyticsSenderRepositoryProvider = new com_gartatro_android_analytics_AnalyticsDependencies_getGartatroAnalyticsSenderRepository(analyticsDependencies);
    this.getSchedulersProvider = new com_gartatro_android_analytics_AnalyticsDependencies_getSchedulersProvider(analyticsDependencies);
    // DoubleCheck caches the first accumulator built, so every set produced later holds that same
    // instance.
    this.providePostsViewedEventAccumulatorProvider = DoubleCheck.provider(AnalyticsModule_Companion_ProvidePostsViewedEventAccumulatorFactory.create(getGartatroAnalyticsSenderRepositoryProvider, getSchedulersProvider));
    // builder(1, 0) sizes for one individual provider and no collection providers, which matches
    // the single addProvider call.
    this.setOfGartatroAnalyticsEventAccumulatorProvider = SetFactory.<GartatroAnalyticsEventAccumulator>builder(1, 0).addProvider(providePostsViewedEventAccumulatorProvider).build();
    // This undecorated factory builds a new repository on each call; it is reached only through
    // the DoubleCheck wrapper in the next assignment.
    this.gartatroAnalyticsRepositoryImplProvider = GartatroAnalyticsRepositoryImpl_Factory.create(setOfGartatroAnalyticsEventAccumulatorProvider);
    // Raw cast exposes the Impl provider as a GartatroAnalyticsRepository provider. DoubleCheck
    // makes it one repository per component, which the facade then receives.
    this.provideGartatroAnalyticsRepositoryProvider = DoubleCheck.provider((Provider) gartatroAnalyticsRepositoryImplProvider);
    // Assigned only now, but still before the facade factory below captures it. Moving it after
    // that line would hand the factory a null provider.
    this.getAdjustAnalyticsRepositoryProvider = new com_gartatro_android_analytics_AnalyticsDependencies_getAdjustAnalyticsRepository(analyticsDependencies);
    // Arguments follow the parameter order of AnalyticsFacadeImpl_Factory.create. DoubleCheck
    // keeps a single facade per component, so each backend getter on AnalyticsDependencies is
    // reached once through it.
    this.analyticsFacadeImplProvider = DoubleCheck.provider(AnalyticsFacadeImpl_Factory.create(getFirebaseAnalyticsRepositoryProvider, getFirebaseCrashlyticsRepositoryProvider, getAppsflyerRepositoryProvider, getMapTelemetryRepositoryProvider, getMixpanelRepositoryProvider, provideGartatroAnalyticsRepositoryProvider, getAdjustAnalyticsRepositoryProvider));
    // The raw cast lets the Impl provider stand where AnalyticsManagerImpl_Factory expects a
    // Provider of AnalyticsFacade. Its unchecked warning is the one the SuppressWarnings on
    // initialize covers. DoubleCheck makes the manager one per component.
    this.analyticsManagerImplProvider = DoubleCheck.provider(AnalyticsManagerImpl_Factory.create((Provider) analyticsFacadeImplProvider));
  }

  /**
   * Returns the same manager on every call for this component. The first call builds the manager,
   * facade, repository, set and accumulator, and calls each AnalyticsDependencies getter, so a
   * failure there surfaces here and not at build().
   */
  @Override
  public AnalyticsManager getAnalyticsManager() {
    return analyticsManagerImplProvider.get();
  }

  /**
   * Adapts one AnalyticsDependencies getter to Provider. It caches nothing and calls the getter on
   * every get(), relying on its DoubleCheck-wrapped consumers for single use.
   */
  private static final class com_gartatro_android_analytics_AnalyticsDependencies_getAdjustAnalyticsRepository implements Provider<AdjustAnalyticsRepository> {
    private final AnalyticsDependencies analyticsDependencies;

    com_gartatro_android_analytics_AnalyticsDependencies_getAdjustAnalyticsRepository(
        AnalyticsDependencies analyticsDependencies) {
      this.analyticsDependencies = analyticsDependencies;
    }

    @Override
    public AdjustAnalyticsRepository get() {
      // checkNotNullFromComponent turns a null from the dependency into a NullPointerException at
      // first resolution, instead of leaving a null repository inside the facade.
      return Preconditions.checkNotNullFromComponent(analyticsDependencies.getAdjustAnalyticsRepository());
    }
  }

  /**
   * Same adapter shape for the schedulers provider, which only the accumulator factory reads.
   */
  private static final class com_gartatro_android_analytics_AnalyticsDependencies_getSchedulersProvider implements Provider<SchedulersProvider> {
    private final AnalyticsDependencies analyticsDependencies;

    com_gartatro_android_analytics_AnalyticsDependencies_getSchedulersProvider(
        AnalyticsDependencies analyticsDependencies) {
      this.analyticsDependencies = analyticsDependencies;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(analyticsDependencies.getSchedulersProvider());
    }
  }

  /**
   * Sender repository adapter; like the schedulers adapter, only the posts-viewed accumulator
   * factory consumes it.
   */
  private static final class com_gartatro_android_analytics_AnalyticsDependencies_getGartatroAnalyticsSenderRepository implements Provider<GartatroAnalyticsSenderRepository> {
    private final AnalyticsDependencies analyticsDependencies;

    com_gartatro_android_analytics_AnalyticsDependencies_getGartatroAnalyticsSenderRepository(
        AnalyticsDependencies analyticsDependencies) {
      this.analyticsDependencies = analyticsDependencies;
    }

    @Override
    public GartatroAnalyticsSenderRepository get() {
      return Preconditions.checkNotNullFromComponent(analyticsDependencies.getGartatroAnalyticsSenderRepository());
    }
  }

  /**
   * Mixpanel repository adapter; only the facade factory consumes it.
   */
  private static final class com_gartatro_android_analytics_AnalyticsDependencies_getMixpanelRepository implements Provider<MixpanelRepository> {
    private final AnalyticsDependencies analyticsDependencies;

    com_gartatro_android_analytics_AnalyticsDependencies_getMixpanelRepository(
        AnalyticsDependencies analyticsDependencies) {
      this.analyticsDependencies = analyticsDependencies;
    }

    @Override
    public MixpanelRepository get() {
      return Preconditions.checkNotNullFromComponent(analyticsDependencies.getMixpanelRepository());
    }
  }

  /**
   * Map telemetry adapter; because the facade is wrapped in DoubleCheck, this getter runs once per
   * component in practice.
   */
  private static final class com_gartatro_android_analytics_AnalyticsDependencies_getMapTelemetryRepository implements Provider<MapTelemetryRepository> {
    private final AnalyticsDependencies analyticsDependencies;

    com_gartatro_android_analytics_AnalyticsDependencies_getMapTelemetryRepository(
        AnalyticsDependencies analyticsDependencies) {
      this.analyticsDependencies = analyticsDependencies;
    }

    @Override
    public MapTelemetryRepository get() {
      return Preconditions.checkNotNullFromComponent(analyticsDependencies.getMapTelemetryRepository());
    }
  }

  /**
   * Appsflyer repository adapter, read only when the facade is first built.
   */
  private static final class com_gartatro_android_analytics_AnalyticsDependencies_getAppsflyerRepository implements Provider<AppsflyerRepository> {
    private final AnalyticsDependencies analyticsDependencies;

    com_gartatro_android_analytics_AnalyticsDependencies_getAppsflyerRepository(
        AnalyticsDependencies analyticsDependencies) {
      this.analyticsDependencies = analyticsDependencies;
    }

    @Override
    public AppsflyerRepository get() {
      return Preconditions.checkNotNullFromComponent(analyticsDependencies.getAppsflyerRepository());
    }
  }

  /**
   * Crashlytics repository adapter, read only when the facade is first built.
   */
  private static final class com_gartatro_android_analytics_AnalyticsDependencies_getFirebaseCrashlyticsRepository implements Provider<FirebaseCrashlyticsRepository> {
    private final AnalyticsDependencies analyticsDependencies;

    com_gartatro_android_analytics_AnalyticsDependencies_getFirebaseCrashlyticsRepository(
        AnalyticsDependencies analyticsDependencies) {
      this.analyticsDependencies = analyticsDependencies;
    }

    @Override
    public FirebaseCrashlyticsRepository get() {
      return Preconditions.checkNotNullFromComponent(analyticsDependencies.getFirebaseCrashlyticsRepository());
    }
  }

  /**
   * Firebase Analytics repository adapter, the first argument handed to the facade factory.
   */
  private static final class com_gartatro_android_analytics_AnalyticsDependencies_getFirebaseAnalyticsRepository implements Provider<FirebaseAnalyticsRepository> {
    private final AnalyticsDependencies analyticsDependencies;

    com_gartatro_android_analytics_AnalyticsDependencies_getFirebaseAnalyticsRepository(
        AnalyticsDependencies analyticsDependencies) {
      this.analyticsDependencies = analyticsDependencies;
    }

    @Override
    public FirebaseAnalyticsRepository get() {
      return Preconditions.checkNotNullFromComponent(analyticsDependencies.getFirebaseAnalyticsRepository());
    }
  }

  /**
   * Collects the single required AnalyticsDependencies. build() may be called more than once, and
   * each call produces an independent component.
   */
  public static final class Builder {
    private AnalyticsDependencies analyticsDependencies;

    private Builder() {
    }

    public Builder analyticsDependencies(AnalyticsDependencies analyticsDependencies) {
      // Rejects null immediately with NullPointerException; calling this again replaces the
      // earlier value.
      this.analyticsDependencies = Preconditions.checkNotNull(analyticsDependencies);
      return this;
    }

    public AnalyticsComponent build() {
      // Throws IllegalStateException if analyticsDependencies(...) was never called, so a
      // component never starts with a null dependency.
      Preconditions.checkBuilderRequirement(analyticsDependencies, AnalyticsDependencies.class);
      return new DaggerAnalyticsComponent(analyticsDependencies);
    }
  }
}
