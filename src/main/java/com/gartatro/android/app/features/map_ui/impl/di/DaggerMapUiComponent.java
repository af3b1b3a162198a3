/*
 * Assembles the map UI feature's objects from one MapUiFeatureDependencies instance and hands them
 * to six fragment types and three getters. A Builder must receive the dependencies before build().
 * The constructor stores them and runs initialize, which wires a single lazily created toast
 * presenter; every toast view manager this component makes shares it. Everything else is built
 * fresh on each call: each inject method creates a new store factory, which creates a new intent
 * executor from dependency getters, and writes the results into the fragment's fields. Each
 * dependency is null-checked as it is read.
 */
package com.gartatro.android.app.features.map_ui.impl.di;

import com.gartatro.android.app.features.map_domain.domain.MapInteractor;
import com.gartatro.android.app.features.map_ui.HotspotEditorLauncher;
import com.gartatro.android.app.features.map_ui.HotspotToastViewManager;
import com.gartatro.android.app.features.map_ui.MapActivityLauncher;
import com.gartatro.android.app.features.map_ui.MapUiFeatureDependencies;
import com.gartatro.android.app.features.map_ui.fragment.MapFragment;
import com.gartatro.android.app.features.map_ui.fragment.MapFragment_MembersInjector;
import com.gartatro.android.app.features.map_ui.impl.HotspotEditorLauncherImpl;
import com.gartatro.android.app.features.map_ui.impl.MapActivityLauncherImpl;
import com.gartatro.android.app.features.map_ui.impl.active_channels.fragment.ActiveChannelsListFragment;
import com.gartatro.android.app.features.map_ui.impl.active_channels.fragment.ActiveChannelsListFragment_MembersInjector;
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store.ActiveChannelsViewIntentExecutorImpl;
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store.ActiveChannelsViewStoreFactoryImpl;
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.channel_actions.ActiveChannelsBottomSheetActionsBuilderImpl;
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.channel_actions.ActiveChannelsBottomSheetActionsViewHolderBuilderImpl;
import com.gartatro.android.app.features.map_ui.impl.createhotspot.fragment.CreateHotspotFragment;
import com.gartatro.android.app.features.map_ui.impl.createhotspot.fragment.CreateHotspotFragment_MembersInjector;
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewIntentExecutorImpl;
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStoreFactoryImpl;
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.FloatingPanelActiveChannelViewDelegateImpl;
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.fragment.FloatingPanelFragment;
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.fragment.FloatingPanelFragment_MembersInjector;
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store.FloatingPanelContentBuilderImpl;
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store.FloatingPanelViewIntentExecutorImpl;
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store.FloatingPanelViewStoreFactoryImpl;
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.fragment.HotSpotPropertyEditorFragment;
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.fragment.HotSpotPropertyEditorFragment_MembersInjector;
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store.HotspotPropertyEditorViewIntentExecutorImpl;
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store.HotspotPropertyEditorViewStoreFactoryImpl;
import com.gartatro.android.app.features.map_ui.impl.hotspottoastview.HotspotToastPresenterImpl;
import com.gartatro.android.app.features.map_ui.impl.hotspottoastview.HotspotToastPresenterImpl_Factory;
import com.gartatro.android.app.features.map_ui.impl.hotspottoastview.HotspotToastViewManagerImpl;
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapContentBuilderImpl;
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewIntentExecutorImpl;
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStoreFactoryImpl;
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector.HotspotSelectorContentBuilderImpl;
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector.HotspotSelectorViewHolderBuilderImpl;
import com.gartatro.android.app.features.map_ui.impl.search.fragment.MapSearchFragment;
import com.gartatro.android.app.features.map_ui.impl.search.fragment.MapSearchFragment_MembersInjector;
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewIntentExecutorImpl;
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewStoreFactoryImpl;
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders.MapSearchContentBuilderImpl;
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders.MapSearchHotspotsViewContentBuilderImpl;
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders.MapSearchItemsContentBuilderImpl;
import com.gartatro.android.common.coroutines.DispatchersProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMapUiComponent implements MapUiComponent {
  private final DaggerMapUiComponent mapUiComponent = this;

  /**
   * Re-reads the dependency on every get(), with no caching; the only consumer is the presenter
   * factory set up in initialize.
   */
  private Provider<MapInteractor> getMapInteractorProvider;

  private Provider<DispatchersProvider> getDispatchersProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the presenter and every later get() returns
   * that same instance. MapFragment and CreateHotspotFragment therefore get different managers
   * that share one presenter.
   */
  private Provider<HotspotToastPresenterImpl> hotspotToastPresenterImplProvider;

  /**
   * Kept for the component's whole lifetime; every per-call factory method below reads its
   * collaborators from it at call time, not at build time.
   */
  private final MapUiFeatureDependencies mapUiFeatureDependencies;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * dependencies object.
   */
  private DaggerMapUiComponent(MapUiFeatureDependencies mapUiFeatureDependenciesParam) {
    this.mapUiFeatureDependencies = mapUiFeatureDependenciesParam;
    initialize(mapUiFeatureDependenciesParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new manager on every call, but hotspotToastPresenterImplProvider returns the cached
   * presenter. For example, injecting two fragments yields two managers and one presenter.
   */
  private HotspotToastViewManagerImpl hotspotToastViewManagerImpl() {
    return new HotspotToastViewManagerImpl(hotspotToastPresenterImplProvider.get());
  }

  private MapActivityLauncherImpl mapActivityLauncherImpl() {
    // checkNotNullFromComponent throws NullPointerException when a dependency getter returns null,
    // so a missing launcher or interactor fails here rather than later inside the launcher.
    return new MapActivityLauncherImpl(Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getExternalLauncher()), Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getMapInteractor()));
  }

  private MapViewIntentExecutorImpl mapViewIntentExecutorImpl() {
    // The content builders are new instances per executor and take no dependencies. The
    // interactors and dispatchers come from the feature dependencies on each call.
    return new MapViewIntentExecutorImpl(Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getMapInteractor()), new MapContentBuilderImpl(), Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getDispatchersProvider()), Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getCurrentLocationInteractor()), new HotspotSelectorContentBuilderImpl(), Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getMapFiltersInteractor()));
  }

  private MapViewStoreFactoryImpl mapViewStoreFactoryImpl() {
    // The StoreFactory is requested from the module on every call; this class keeps no copy. Each
    // call also builds a brand-new intent executor.
    return new MapViewStoreFactoryImpl(MapUiModule_Companion_ProvideStoreFactoryFactory.provideStoreFactory(), mapViewIntentExecutorImpl());
  }

  private MapSearchViewIntentExecutorImpl mapSearchViewIntentExecutorImpl() {
    // The search executor receives three fresh content builders for hotspots, items and overall
    // content, plus the search and map interactors.
    return new MapSearchViewIntentExecutorImpl(Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getMapSearchInteractor()), Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getMapInteractor()), Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getDispatchersProvider()), new MapSearchHotspotsViewContentBuilderImpl(), new MapSearchItemsContentBuilderImpl(), new MapSearchContentBuilderImpl());
  }

  private MapSearchViewStoreFactoryImpl mapSearchViewStoreFactoryImpl() {
    return new MapSearchViewStoreFactoryImpl(MapUiModule_Companion_ProvideStoreFactoryFactory.provideStoreFactory(), mapSearchViewIntentExecutorImpl());
  }

  private FloatingPanelViewIntentExecutorImpl floatingPanelViewIntentExecutorImpl() {
    // The floating panel executor combines the panel interactor with the map filters interactor
    // and gets its own fresh FloatingPanelContentBuilderImpl.
    return new FloatingPanelViewIntentExecutorImpl(Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getFloatingPanelInteractor()), new FloatingPanelContentBuilderImpl(), Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getDispatchersProvider()), Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getMapFiltersInteractor()));
  }

  private FloatingPanelViewStoreFactoryImpl floatingPanelViewStoreFactoryImpl() {
    return new FloatingPanelViewStoreFactoryImpl(MapUiModule_Companion_ProvideStoreFactoryFactory.provideStoreFactory(), floatingPanelViewIntentExecutorImpl());
  }

  private FloatingPanelActiveChannelViewDelegateImpl floatingPanelActiveChannelViewDelegateImpl() {
    // The delegate needs the profile navigator in addition to the panel interactor; it is rebuilt
    // for every FloatingPanelFragment injection.
    return new FloatingPanelActiveChannelViewDelegateImpl(Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getFloatingPanelInteractor()), Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getProfileNavigator()));
  }

  private CreateHotspotViewIntentExecutorImpl createHotspotViewIntentExecutorImpl() {
    // Hotspot creation draws on four dependencies, including the floating panel interactor, so all
    // four getters must return non-null.
    return new CreateHotspotViewIntentExecutorImpl(Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getDispatchersProvider()), Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getMapInteractor()), Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getMapFiltersInteractor()), Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getFloatingPanelInteractor()));
  }

  private CreateHotspotViewStoreFactoryImpl createHotspotViewStoreFactoryImpl() {
    return new CreateHotspotViewStoreFactoryImpl(MapUiModule_Companion_ProvideStoreFactoryFactory.provideStoreFactory(), createHotspotViewIntentExecutorImpl());
  }

  private HotspotPropertyEditorViewIntentExecutorImpl hotspotPropertyEditorViewIntentExecutorImpl(
      ) {
    // Needs only the dispatchers and the map interactor.
    return new HotspotPropertyEditorViewIntentExecutorImpl(Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getDispatchersProvider()), Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getMapInteractor()));
  }

  private HotspotPropertyEditorViewStoreFactoryImpl hotspotPropertyEditorViewStoreFactoryImpl() {
    return new HotspotPropertyEditorViewStoreFactoryImpl(MapUiModule_Companion_ProvideStoreFactoryFactory.provideStoreFactory(), hotspotPropertyEditorViewIntentExecutorImpl());
  }

  private ActiveChannelsViewIntentExecutorImpl activeChannelsViewIntentExecutorImpl() {
    // Each active-channels store gets its own executor built from the map interactor, panel
    // interactor and dispatchers.
    return new ActiveChannelsViewIntentExecutorImpl(Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getMapInteractor()), Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getFloatingPanelInteractor()), Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getDispatchersProvider()));
  }

  private ActiveChannelsViewStoreFactoryImpl activeChannelsViewStoreFactoryImpl() {
    return new ActiveChannelsViewStoreFactoryImpl(MapUiModule_Companion_ProvideStoreFactoryFactory.provideStoreFactory(), activeChannelsViewIntentExecutorImpl());
  }

  private ActiveChannelsBottomSheetActionsBuilderImpl activeChannelsBottomSheetActionsBuilderImpl() {
    // The actions builder depends on the context provider.
    return new ActiveChannelsBottomSheetActionsBuilderImpl(Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getContextProvider()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MapUiFeatureDependencies mapUiFeatureDependenciesParam) {
    // Both delegate providers must be assigned before the next line, because the presenter factory
    // captures these provider references when it is created.
    this.getMapInteractorProvider = new MapInteractorDelegate(mapUiFeatureDependenciesParam);
    this.getDispatchersProvider = new DispatchersProviderDelegate(mapUiFeatureDependenciesParam);
    // Nothing is created yet. The presenter, and the two dependency reads inside it, happen on the
    // first hotspotToastPresenterImplProvider.get().
    this.hotspotToastPresenterImplProvider = DoubleCheck.provider(HotspotToastPresenterImpl_Factory.create(getMapInteractorProvider, getDispatchersProvider));
  }

  @Override
  public HotspotEditorLauncher getHotspotEditorLauncher() {
    // Has no dependencies; a new launcher is returned on every call.
    return new HotspotEditorLauncherImpl();
  }

  @Override
  public HotspotToastViewManager getHotspotToastViewManager() {
    // A new manager per call, sharing the one presenter.
    return hotspotToastViewManagerImpl();
  }

  @Override
  public MapActivityLauncher getMapActivityLauncher() {
    // A new launcher per call, so each caller gets its own instance.
    return mapActivityLauncherImpl();
  }

  @Override
  public void inject(MapFragment fragment) {
    // Each inject overload delegates to a private method that returns the fragment; the return
    // value is dropped here.
    injectMapFragment(fragment);
  }

  @Override
  public void inject(MapSearchFragment fragment) {
    injectMapSearchFragment(fragment);
  }

  @Override
  public void inject(FloatingPanelFragment fragment) {
    injectFloatingPanelFragment(fragment);
  }

  @Override
  public void inject(CreateHotspotFragment fragment) {
    injectCreateHotspotFragment(fragment);
  }

  @Override
  public void inject(HotSpotPropertyEditorFragment fragment) {
    injectHotSpotPropertyEditorFragment(fragment);
  }

  @Override
  public void inject(ActiveChannelsListFragment fragment) {
    injectActiveChannelsListFragment(fragment);
  }

  private MapFragment injectMapFragment(MapFragment instance) {
    // Fields are written in this order. If a later dependency getter returns null, the
    // NullPointerException leaves the earlier fields already set on the fragment.
    MapFragment_MembersInjector.injectMapViewStoreFactory(instance, mapViewStoreFactoryImpl());
    MapFragment_MembersInjector.injectHotspotSelectorViewHolderBuilder(instance, new HotspotSelectorViewHolderBuilderImpl());
    // A separate manager from the one CreateHotspotFragment receives, but both use the same
    // presenter.
    MapFragment_MembersInjector.injectHotspotToastViewManager(instance, hotspotToastViewManagerImpl());
    MapFragment_MembersInjector.injectExternalLauncher(instance, Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getExternalLauncher()));
    return instance;
  }

  private MapSearchFragment injectMapSearchFragment(MapSearchFragment instance) {
    MapSearchFragment_MembersInjector.injectMapSearchViewStoreFactory(instance, mapSearchViewStoreFactoryImpl());
    return instance;
  }

  private FloatingPanelFragment injectFloatingPanelFragment(FloatingPanelFragment instance) {
    // Most floating panel collaborators come straight from the feature dependencies. Only the
    // store factory and the active-channel delegate are built here.
    FloatingPanelFragment_MembersInjector.injectVideoPlayer(instance, Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getVideoPlayer()));
    FloatingPanelFragment_MembersInjector.injectNetworkDownloadHelper(instance, Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getNetworkDownloadHelper()));
    FloatingPanelFragment_MembersInjector.injectFloatingPanelViewStoreFactory(instance, floatingPanelViewStoreFactoryImpl());
    FloatingPanelFragment_MembersInjector.injectGartatroPostFeedItemPresenterDelegate(instance, Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getGartatroPostFeedItemPresenterDelegate()));
    FloatingPanelFragment_MembersInjector.injectPostFeedItemViewDelegate(instance, Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getPostFeedItemViewDelegate()));
    FloatingPanelFragment_MembersInjector.injectPostFeedItemVisibilityViewDelegate(instance, Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getPostFeedItemVisibilityViewDelegate()));
    FloatingPanelFragment_MembersInjector.injectFloatingPanelActiveChannelViewDelegate(instance, floatingPanelActiveChannelViewDelegateImpl());
    return instance;
  }

  private CreateHotspotFragment injectCreateHotspotFragment(CreateHotspotFragment instance) {
    // The toast manager is injected before the store factory, so a null dependency inside the
    // store factory's executor still leaves the toast manager set.
    CreateHotspotFragment_MembersInjector.injectHotspotToastViewManager(instance, hotspotToastViewManagerImpl());
    CreateHotspotFragment_MembersInjector.injectCreateHotspotViewStoreFactory(instance, createHotspotViewStoreFactoryImpl());
    return instance;
  }

  private HotSpotPropertyEditorFragment injectHotSpotPropertyEditorFragment(
      HotSpotPropertyEditorFragment instance) {
    // The editor fragment receives only its store factory, with a fresh executor behind it.
    HotSpotPropertyEditorFragment_MembersInjector.injectHotspotPropertyEditorViewStoreFactory(instance, hotspotPropertyEditorViewStoreFactoryImpl());
    return instance;
  }

  private ActiveChannelsListFragment injectActiveChannelsListFragment(
      ActiveChannelsListFragment instance) {
    // The store factory is injected first. Then come the profile navigator, a dependency-free view
    // holder builder, and an actions builder tied to the context provider.
    ActiveChannelsListFragment_MembersInjector.injectStoreFactory(instance, activeChannelsViewStoreFactoryImpl());
    ActiveChannelsListFragment_MembersInjector.injectProfileNavigator(instance, Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getProfileNavigator()));
    ActiveChannelsListFragment_MembersInjector.injectActiveChannelsBottomSheetActionsViewHolderBuilder(instance, new ActiveChannelsBottomSheetActionsViewHolderBuilderImpl());
    ActiveChannelsListFragment_MembersInjector.injectActiveChannelsBottomSheetActionsBuilder(instance, activeChannelsBottomSheetActionsBuilderImpl());
    return instance;
  }

  /**
   * Collects the one required dependency object. Any number of setter calls is allowed, and the
   * last non-null value wins.
   */
  public static final class Builder {
    private MapUiFeatureDependencies mapUiFeatureDependencies;

    private Builder() {
    }

    public Builder mapUiFeatureDependencies(MapUiFeatureDependencies mapUiFeatureDependencies) {
      // Rejects null immediately with NullPointerException, so a null can never reach build().
      this.mapUiFeatureDependencies = Preconditions.checkNotNull(mapUiFeatureDependencies);
      return this;
    }

    public MapUiComponent build() {
      // Throws IllegalStateException when the setter was never called; otherwise each build() call
      // makes a separate component with its own presenter.
      Preconditions.checkBuilderRequirement(mapUiFeatureDependencies, MapUiFeatureDependencies.class);
      return new DaggerMapUiComponent(mapUiFeatureDependencies);
    }
  }

  /**
   * Adapts the dependencies getter to a Provider. The null check runs at get() time, so a null
   * interactor surfaces when the presenter is first created, not when the component is built.
   */
  private static final class MapInteractorDelegate implements Provider<MapInteractor> {
    private final MapUiFeatureDependencies mapUiFeatureDependencies;

    MapInteractorDelegate(MapUiFeatureDependencies mapUiFeatureDependencies) {
      this.mapUiFeatureDependencies = mapUiFeatureDependencies;
    }

    @Override
    public MapInteractor get() {
      return Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getMapInteractor());
    }
  }

  /**
   * Same pattern as MapInteractorDelegate, used only to feed the toast presenter factory.
   */
  private static final class DispatchersProviderDelegate implements Provider<DispatchersProvider> {
    private final MapUiFeatureDependencies mapUiFeatureDependencies;

    DispatchersProviderDelegate(MapUiFeatureDependencies mapUiFeatureDependencies) {
      this.mapUiFeatureDependencies = mapUiFeatureDependencies;
    }

    @Override
    public DispatchersProvider get() {
      return Preconditions.checkNotNullFromComponent(mapUiFeatureDependencies.getDispatchersProvider());
    }
  }
}
