/*
 * Builds and holds the map feature's domain objects, using Dagger's runtime helpers, from one
 * MapDomainFeatureDependencies object. Builder takes that object, build() passes it to the
 * constructor, and initialize() wires one Provider per dependency getter and then the interactor
 * factories on top of them. Memoized providers make the map interactor, the search interactor and
 * the filters interactor each a single instance per component, built on first request. The one map
 * interactor object serves getMapInteractor, getFloatingPanelInteractor, and the search
 * interactor's constructor.
 */
package com.gartatro.android.app.features.map_domain.impl.di;

import com.gartatro.android.app.features.map_domain.MapDomainFeatureDependencies;
import com.gartatro.android.app.features.map_domain.data.MapUiPreferencesRepository;
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelsSourceFactory;
import com.gartatro.android.app.features.map_domain.domain.FloatingPanelInteractor;
import com.gartatro.android.app.features.map_domain.domain.HotspotsSourceFactory;
import com.gartatro.android.app.features.map_domain.domain.MapFiltersInteractor;
import com.gartatro.android.app.features.map_domain.domain.MapInteractor;
import com.gartatro.android.app.features.map_domain.domain.MapSearchInteractor;
import com.gartatro.android.app.features.map_domain.domain.MapSearchRepository;
import com.gartatro.android.app.features.map_domain.impl.MapFiltersInteractorImpl;
import com.gartatro.android.app.features.map_domain.impl.MapFiltersInteractorImpl_Factory;
import com.gartatro.android.app.features.map_domain.impl.MapInteractorImpl;
import com.gartatro.android.app.features.map_domain.impl.MapInteractorImpl_Factory;
import com.gartatro.android.app.features.map_domain.impl.MapSearchInteractorImpl;
import com.gartatro.android.app.features.map_domain.impl.MapSearchInteractorImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.PostsSourceCoroutinesCoroutines;
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryCoroutines;
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactoryCoroutines;
import com.gartatro.android.core_new.domain.language.LocaleProvider;
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Raw Provider casts in initialize() pass providers whose type argument differs from the one the
 * target factory or wrapper declares; these suppressions silence the resulting warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMapDomainComponent implements MapDomainComponent {
  private final DaggerMapDomainComponent mapDomainComponent = this;

  // Each provider field below is set once in initialize(), called from the constructor, so every
  // field is non-null once construction returns.
  private Provider<PostsSourceCoroutinesCoroutines> getPostsSourceFactoryProvider;

  private Provider<MomentsSourceFactoryCoroutines> getMomentsSourceFactoryProvider;

  private Provider<StoriesSourceFactoryCoroutines> getStoriesSourceFactoryProvider;

  private Provider<HotspotsSourceFactory> getHotspotsSourceFactoryProvider;

  private Provider<ActiveChannelsSourceFactory> getActiveChannelsSourceFactoryProvider;

  private Provider<MapUiPreferencesRepository> getPreferencesRepositoryProvider;

  private Provider<MapSearchRepository> getMapSearchRepositoryProvider;

  private Provider<LocaleProvider> getLocaleProvider;

  private Provider<ViewedContentMonitor> getViewedContentMonitorProvider;

  // Wrapped by DoubleCheck, so every caller of this provider, including the search interactor
  // factory, receives the same MapInteractorImpl.
  private Provider<MapInteractorImpl> mapInteractorImplProvider;

  private Provider<MapSearchInteractorImpl> mapSearchInteractorImplProvider;

  // The memoized search interactor; the unwrapped mapSearchInteractorImplProvider above would
  // build a fresh instance on every get().
  private Provider<MapSearchInteractor> provideMapSearchInteractorProvider;

  private Provider<MapFiltersInteractorImpl> mapFiltersInteractorImplProvider;

  private Provider<MapFiltersInteractor> provideMapFiltersInteractorProvider;

  // Private so that instances come only through Builder.build(), which has already checked the
  // dependencies argument.
  private DaggerMapDomainComponent(MapDomainFeatureDependencies mapDomainFeatureDependenciesParam) {

    initialize(mapDomainFeatureDependenciesParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each field is read by later lines when they build factories, so a provider
  // assigned after its first use would be captured as null. No object graph is built here; only
  // provider chains are set up.
  private void initialize(final MapDomainFeatureDependencies mapDomainFeatureDependenciesParam) {
    // These adapters call the matching getter on the dependencies object on every get() and do not
    // cache the result.
    this.getPostsSourceFactoryProvider = new PostsSourceFactoryProvider(mapDomainFeatureDependenciesParam);
    this.getMomentsSourceFactoryProvider = new MomentsSourceFactoryProvider(mapDomainFeatureDependenciesParam);
    this.getStoriesSourceFactoryProvider = new StoriesSourceFactoryProvider(mapDomainFeatureDependenciesParam);
    this.getHotspotsSourceFactoryProvider = new HotspotsSourceFactoryProvider(mapDomainFeatureDependenciesParam);
    this.getActiveChannelsSourceFactoryProvider = new ActiveChannelsSourceFactoryProvider(mapDomainFeatureDependenciesParam);
    this.getPreferencesRepositoryProvider = new PreferencesRepositoryProvider(mapDomainFeatureDependenciesParam);
    this.getMapSearchRepositoryProvider = new MapSearchRepositoryProvider(mapDomainFeatureDependenciesParam);
    this.getLocaleProvider = new LocaleProviderProvider(mapDomainFeatureDependenciesParam);
    this.getViewedContentMonitorProvider = new ViewedContentMonitorProvider(mapDomainFeatureDependenciesParam);
    // DoubleCheck.provider memoizes, so MapInteractorImpl is constructed once, on the first get().
    // At that point each of the nine providers is asked for its value, which calls the dependency
    // getters.
    this.mapInteractorImplProvider = DoubleCheck.provider(MapInteractorImpl_Factory.create(getPostsSourceFactoryProvider, getMomentsSourceFactoryProvider, getStoriesSourceFactoryProvider, getHotspotsSourceFactoryProvider, getActiveChannelsSourceFactoryProvider, getPreferencesRepositoryProvider, getMapSearchRepositoryProvider, getLocaleProvider, getViewedContentMonitorProvider));
    // Passes the memoized map interactor provider, so the search interactor is built around the
    // same MapInteractorImpl that getMapInteractor returns. The cast adapts
    // Provider<MapInteractorImpl> to the type the factory expects.
    this.mapSearchInteractorImplProvider = MapSearchInteractorImpl_Factory.create(getMapSearchRepositoryProvider, getHotspotsSourceFactoryProvider, (Provider) mapInteractorImplProvider);
    // Memoizes the search interactor so that repeated getMapSearchInteractor calls return one
    // object.
    this.provideMapSearchInteractorProvider = DoubleCheck.provider((Provider) mapSearchInteractorImplProvider);
    // The filters interactor depends only on the UI preferences repository.
    this.mapFiltersInteractorImplProvider = MapFiltersInteractorImpl_Factory.create(getPreferencesRepositoryProvider);
    // Memoizes the filters interactor, so the same instance is returned on each
    // getMapFiltersInteractor call.
    this.provideMapFiltersInteractorProvider = DoubleCheck.provider((Provider) mapFiltersInteractorImplProvider);
  }

  // The first call constructs MapInteractorImpl if nothing else has yet, for example building the
  // search interactor.
  @Override
  public MapInteractor getMapInteractor() {
    return mapInteractorImplProvider.get();
  }

  @Override
  public FloatingPanelInteractor getFloatingPanelInteractor() {
    // Returns the same object as getMapInteractor, so MapInteractorImpl serves as both
    // MapInteractor and FloatingPanelInteractor and the two views share its state.
    return mapInteractorImplProvider.get();
  }

  @Override
  public MapSearchInteractor getMapSearchInteractor() {
    // Building the search interactor also builds the shared map interactor if it does not exist
    // yet.
    return provideMapSearchInteractorProvider.get();
  }

  @Override
  public MapFiltersInteractor getMapFiltersInteractor() {
    return provideMapFiltersInteractorProvider.get();
  }

  // Collects the single required dependency before the component can be created; a Builder can be
  // reused, and each build() call yields an independent component with its own singletons.
  public static final class Builder {
    private MapDomainFeatureDependencies mapDomainFeatureDependencies;

    private Builder() {
    }

    /**
     * Calling this again replaces the earlier value; a null argument throws NullPointerException
     * at once.
     */
    public Builder mapDomainFeatureDependencies(
        MapDomainFeatureDependencies mapDomainFeatureDependencies) {
      this.mapDomainFeatureDependencies = Preconditions.checkNotNull(mapDomainFeatureDependencies);
      return this;
    }

    /**
     * Throws IllegalStateException if mapDomainFeatureDependencies was never set.
     */
    public MapDomainComponent build() {
      Preconditions.checkBuilderRequirement(mapDomainFeatureDependencies, MapDomainFeatureDependencies.class);
      return new DaggerMapDomainComponent(mapDomainFeatureDependencies);
    }
  }

  // Adapts getPostsSourceFactory to a Provider so the interactor factory can ask for it lazily.
  private static final class PostsSourceFactoryProvider implements Provider<PostsSourceCoroutinesCoroutines> {
    private final MapDomainFeatureDependencies mapDomainFeatureDependencies;

    PostsSourceFactoryProvider(MapDomainFeatureDependencies mapDomainFeatureDependencies) {
      this.mapDomainFeatureDependencies = mapDomainFeatureDependencies;
    }

    @Override
    public PostsSourceCoroutinesCoroutines get() {
      // Throws NullPointerException if the dependencies object returns null, so a missing binding
      // fails here rather than later inside the interactor.
      return Preconditions.checkNotNullFromComponent(mapDomainFeatureDependencies.getPostsSourceFactory());
    }
  }

  // Same adapter pattern as PostsSourceFactoryProvider, for the moments source factory.
  private static final class MomentsSourceFactoryProvider implements Provider<MomentsSourceFactoryCoroutines> {
    private final MapDomainFeatureDependencies mapDomainFeatureDependencies;

    MomentsSourceFactoryProvider(MapDomainFeatureDependencies mapDomainFeatureDependencies) {
      this.mapDomainFeatureDependencies = mapDomainFeatureDependencies;
    }

    @Override
    public MomentsSourceFactoryCoroutines get() {
      return Preconditions.checkNotNullFromComponent(mapDomainFeatureDependencies.getMomentsSourceFactory());
    }
  }

  // Same adapter pattern, for the stories source factory.
  private static final class StoriesSourceFactoryProvider implements Provider<StoriesSourceFactoryCoroutines> {
    private final MapDomainFeatureDependencies mapDomainFeatureDependencies;

    StoriesSourceFactoryProvider(MapDomainFeatureDependencies mapDomainFeatureDependencies) {
      this.mapDomainFeatureDependencies = mapDomainFeatureDependencies;
    }

    @Override
    public StoriesSourceFactoryCoroutines get() {
      return Preconditions.checkNotNullFromComponent(mapDomainFeatureDependencies.getStoriesSourceFactory());
    }
  }

  // Same adapter pattern; the hotspots factory is read by both the map interactor and the search
  // interactor.
  private static final class HotspotsSourceFactoryProvider implements Provider<HotspotsSourceFactory> {
    private final MapDomainFeatureDependencies mapDomainFeatureDependencies;

    HotspotsSourceFactoryProvider(MapDomainFeatureDependencies mapDomainFeatureDependencies) {
      this.mapDomainFeatureDependencies = mapDomainFeatureDependencies;
    }

    @Override
    public HotspotsSourceFactory get() {
      return Preconditions.checkNotNullFromComponent(mapDomainFeatureDependencies.getHotspotsSourceFactory());
    }
  }

  // Same adapter pattern, for the active channels source factory.
  private static final class ActiveChannelsSourceFactoryProvider implements Provider<ActiveChannelsSourceFactory> {
    private final MapDomainFeatureDependencies mapDomainFeatureDependencies;

    ActiveChannelsSourceFactoryProvider(MapDomainFeatureDependencies mapDomainFeatureDependencies) {
      this.mapDomainFeatureDependencies = mapDomainFeatureDependencies;
    }

    @Override
    public ActiveChannelsSourceFactory get() {
      return Preconditions.checkNotNullFromComponent(mapDomainFeatureDependencies.getActiveChannelsSourceFactory());
    }
  }

  // Same adapter pattern; the preferences repository is shared by the map and filters interactors.
  private static final class PreferencesRepositoryProvider implements Provider<MapUiPreferencesRepository> {
    private final MapDomainFeatureDependencies mapDomainFeatureDependencies;

    PreferencesRepositoryProvider(MapDomainFeatureDependencies mapDomainFeatureDependencies) {
      this.mapDomainFeatureDependencies = mapDomainFeatureDependencies;
    }

    @Override
    public MapUiPreferencesRepository get() {
      return Preconditions.checkNotNullFromComponent(mapDomainFeatureDependencies.getPreferencesRepository());
    }
  }

  // Same adapter pattern; the search repository is read by both the map and search interactors.
  private static final class MapSearchRepositoryProvider implements Provider<MapSearchRepository> {
    private final MapDomainFeatureDependencies mapDomainFeatureDependencies;

    MapSearchRepositoryProvider(MapDomainFeatureDependencies mapDomainFeatureDependencies) {
      this.mapDomainFeatureDependencies = mapDomainFeatureDependencies;
    }

    @Override
    public MapSearchRepository get() {
      return Preconditions.checkNotNullFromComponent(mapDomainFeatureDependencies.getMapSearchRepository());
    }
  }

  // Same adapter pattern, for the locale provider.
  private static final class LocaleProviderProvider implements Provider<LocaleProvider> {
    private final MapDomainFeatureDependencies mapDomainFeatureDependencies;

    LocaleProviderProvider(MapDomainFeatureDependencies mapDomainFeatureDependencies) {
      this.mapDomainFeatureDependencies = mapDomainFeatureDependencies;
    }

    @Override
    public LocaleProvider get() {
      return Preconditions.checkNotNullFromComponent(mapDomainFeatureDependencies.getLocaleProvider());
    }
  }

  // Same adapter pattern, for the viewed content monitor.
  private static final class ViewedContentMonitorProvider implements Provider<ViewedContentMonitor> {
    private final MapDomainFeatureDependencies mapDomainFeatureDependencies;

    ViewedContentMonitorProvider(MapDomainFeatureDependencies mapDomainFeatureDependencies) {
      this.mapDomainFeatureDependencies = mapDomainFeatureDependencies;
    }

    @Override
    public ViewedContentMonitor get() {
      // A null from getViewedContentMonitor fails here with NullPointerException.
      return Preconditions.checkNotNullFromComponent(mapDomainFeatureDependencies.getViewedContentMonitor());
    }
  }
}
