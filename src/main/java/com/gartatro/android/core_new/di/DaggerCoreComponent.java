/*
 * Assembles the core layer's shared services from one CoreDependencies object and hands them out
 * through the CoreComponent accessors. The constructor runs initialize once, and it builds a graph
 * of javax.inject providers. Leaf providers read repositories, the app context, the dispatchers
 * and the style URL from CoreDependencies only when asked. Most services are wrapped in Dagger's
 * DoubleCheck, so the first request builds the instance and later requests return that same one.
 * The remaining accessors build a new object or read CoreDependencies again on every call. Callers
 * must create the component through Builder, which refuses to build without dependencies.
 */
package com.gartatro.android.core_new.di;

import com.gartatro.android.common.contextprovider.AppContextProvider;
import com.gartatro.android.common.coroutines.DispatchersProvider;
import com.gartatro.android.common.permissions.PermissionRequestManagerProvider;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.common.rx.SchedulersProviderImpl_Factory;
import com.gartatro.android.core_new.CoreDependencies;
import com.gartatro.android.core_new.domain.app_state.AppStateManager;
import com.gartatro.android.core_new.domain.app_state.AppStateManagerImpl;
import com.gartatro.android.core_new.domain.app_state.AppStateManagerImpl_Factory;
import com.gartatro.android.core_new.domain.channel_info.ChannelInfoInteractor;
import com.gartatro.android.core_new.domain.channel_info.data.ChannelInfoRepository;
import com.gartatro.android.core_new.domain.channel_info.impl.ChannelInfoInteractorImpl;
import com.gartatro.android.core_new.domain.channel_info.impl.ChannelInfoInteractorImpl_Factory;
import com.gartatro.android.core_new.domain.channels.ChannelsFilterInteractor;
import com.gartatro.android.core_new.domain.channels.ChannelsUpdateBus;
import com.gartatro.android.core_new.domain.channels.impl.ChannelsFilterInteractorImpl;
import com.gartatro.android.core_new.domain.channels.impl.ChannelsFilterInteractorImpl_Factory;
import com.gartatro.android.core_new.domain.channels.impl.ChannelsUpdateBusImpl;
import com.gartatro.android.core_new.domain.channels.impl.ChannelsUpdateBusImpl_Factory;
import com.gartatro.android.core_new.domain.device_id.DeviceIdProvider;
import com.gartatro.android.core_new.domain.device_id.DeviceIdProviderImpl;
import com.gartatro.android.core_new.domain.device_id.DeviceIdProviderImpl_Factory;
import com.gartatro.android.core_new.domain.device_id.DeviceIdSharedPreferencesManager;
import com.gartatro.android.core_new.domain.device_id.DeviceIdSharedPreferencesManagerImpl;
import com.gartatro.android.core_new.domain.device_id.DeviceIdSharedPreferencesManagerImpl_Factory;
import com.gartatro.android.core_new.domain.language.LocaleProvider;
import com.gartatro.android.core_new.domain.language.impl.LocaleProviderImpl;
import com.gartatro.android.core_new.domain.location.LocationEngineProvider;
import com.gartatro.android.core_new.domain.location.LocationInteractor;
import com.gartatro.android.core_new.domain.location.PlacesInteractor;
import com.gartatro.android.core_new.domain.location.data.LocationRepository;
import com.gartatro.android.core_new.domain.location.data.PlacesRepository;
import com.gartatro.android.core_new.domain.location.impl.LocationEngineProviderImpl;
import com.gartatro.android.core_new.domain.location.impl.LocationInteractorImpl;
import com.gartatro.android.core_new.domain.location.impl.LocationInteractorImpl_Factory;
import com.gartatro.android.core_new.domain.location.impl.PlacesInteractorImpl;
import com.gartatro.android.core_new.domain.location.impl.PlacesInteractorImpl_Factory;
import com.gartatro.android.core_new.domain.map_renderrer.MapRenderer;
import com.gartatro.android.core_new.domain.map_renderrer.impl.MapRendererImpl;
import com.gartatro.android.core_new.domain.map_renderrer.impl.MapRendererImpl_Factory;
import com.gartatro.android.core_new.domain.posts.PostsUpdateBus;
import com.gartatro.android.core_new.domain.posts.impl.PostsUpdateBusImpl;
import com.gartatro.android.core_new.domain.posts.impl.PostsUpdateBusImpl_Factory;
import com.gartatro.android.core_new.domain.refresh_manager.RefreshManager;
import com.gartatro.android.core_new.domain.refresh_manager.data.RefreshManagerSharedPreferences;
import com.gartatro.android.core_new.domain.refresh_manager.impl.RefreshManagerImpl;
import com.gartatro.android.core_new.domain.refresh_manager.impl.RefreshManagerImpl_Factory;
import com.gartatro.android.core_new.domain.refresh_manager.impl.RefreshManagerSharedPreferencesImpl;
import com.gartatro.android.core_new.domain.refresh_manager.impl.RefreshManagerSharedPreferencesImpl_Factory;
import com.gartatro.android.core_new.domain.user_data.UserDataInteractor;
import com.gartatro.android.core_new.domain.user_data.data.UserDataRepository;
import com.gartatro.android.core_new.domain.user_data.impl.UserDataInteractorImpl;
import com.gartatro.android.core_new.domain.user_data.impl.UserDataInteractorImpl_Factory;
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor;
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitorImpl_Factory;
import com.gartatro.android.core_new.utils.MediaInfoUtils;
import com.gartatro.android.core_new.utils.impl.MediaInfoUtilsImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The unchecked suppression covers the raw Provider casts in initialize, which let a provider
 * typed to an implementation class be stored in a field typed to its interface.
 */
@SuppressWarnings("unchecked")
public final class DaggerCoreComponent implements CoreComponent {
  /**
   * Supplies every external object this component needs; it is read both by initialize and by the
   * accessors that build objects on each call.
   */
  private final CoreDependencies coreDependencies;

  private final DaggerCoreComponent coreComponent = this;

  /**
   * Fields whose names begin with get forward to CoreDependencies; the others hold factories or
   * DoubleCheck wrappers, and initialize assigns all of them exactly once.
   */
  private Provider<UserDataRepository> getUserDataRepositoryProvider;

  private Provider<UserDataInteractorImpl> userDataInteractorImplProvider;

  private Provider<LocationRepository> getLocationRepositoryProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  private Provider<LocationInteractorImpl> locationInteractorImplProvider;

  private Provider<PlacesRepository> getPlacesRepositoryProvider;

  private Provider<PlacesInteractorImpl> placesInteractorImplProvider;

  private Provider<AppContextProvider> getAppContextProvider;

  /**
   * A plain String binding, so any other String the graph needs would have to be told apart from
   * this style URL.
   */
  private Provider<String> getMapBoxStyleUrlProvider;

  /**
   * The bare factory builds a new MapRendererImpl on every get; the sharing comes only from the
   * wrapped field below it.
   */
  private Provider<MapRendererImpl> mapRendererImplProvider;

  private Provider<MapRenderer> provideMapRendererProvider;

  private Provider<ChannelsFilterInteractorImpl> channelsFilterInteractorImplProvider;

  private Provider<ChannelsUpdateBusImpl> channelsUpdateBusImplProvider;

  /**
   * The raw factory and its cached wrapper are stored apart; consumers are given the wrapper, so
   * they all share one preferences object.
   */
  private Provider<RefreshManagerSharedPreferencesImpl> refreshManagerSharedPreferencesImplProvider;

  private Provider<RefreshManagerSharedPreferences> provideRefreshManagerSharedPreferencesProvider;

  private Provider<RefreshManagerImpl> refreshManagerImplProvider;

  private Provider<AppStateManagerImpl> appStateManagerImplProvider;

  private Provider<ChannelInfoRepository> getChannelInfoRepositoryProvider;

  private Provider<ChannelInfoInteractorImpl> channelInfoInteractorImplProvider;

  private Provider<PostsUpdateBusImpl> postsUpdateBusImplProvider;

  private Provider<DispatchersProvider> getDispatchersProvider;

  /**
   * Same split as the refresh preferences: the bare factory here, and in the next field the cached
   * interface-typed wrapper that the device id provider receives.
   */
  private Provider<DeviceIdSharedPreferencesManagerImpl> deviceIdSharedPreferencesManagerImplProvider;

  private Provider<DeviceIdSharedPreferencesManager> provideDeviceIdSharedPreferencesManagerProvider;

  private Provider<DeviceIdProviderImpl> deviceIdProviderImplProvider;

  private Provider<DeviceIdProvider> provideDeviceIdProvider;

  private Provider<ViewedContentMonitor> provideViewedContentMonitorProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked that the dependencies
   * are not null.
   */
  private DaggerCoreComponent(CoreDependencies coreDependenciesParam) {
    this.coreDependencies = coreDependenciesParam;
    initialize(coreDependenciesParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached, so each getLocationEngineProvider call builds a new wrapper around the engine read
   * from CoreDependencies; a null engine throws NullPointerException.
   */
  private LocationEngineProviderImpl locationEngineProviderImpl() {
    return new LocationEngineProviderImpl(Preconditions.checkNotNullFromComponent(coreDependencies.getLocationEngine()));
  }

  /**
   * A new MediaInfoUtilsImpl is built on each request, and each one reads the app context provider
   * from CoreDependencies again.
   */
  private MediaInfoUtilsImpl mediaInfoUtilsImpl() {
    return new MediaInfoUtilsImpl(Preconditions.checkNotNullFromComponent(coreDependencies.getAppContextProvider()));
  }

  /**
   * The order of assignments matters: each factory stores the provider references it is given at
   * creation time, so a provider must be assigned before anything that depends on it is built, or
   * the dependent would keep a null reference.
   */
  private void initialize(final CoreDependencies coreDependenciesParam) {
    this.getUserDataRepositoryProvider = new GetUserDataRepositoryProvider(coreDependenciesParam);
    // The repository is fetched from CoreDependencies only on the first getUserDataInteractor
    // call, when DoubleCheck builds the interactor, and not while the component is being built.
    this.userDataInteractorImplProvider = DoubleCheck.provider(UserDataInteractorImpl_Factory.create(getUserDataRepositoryProvider));
    this.getLocationRepositoryProvider = new GetLocationRepositoryProvider(coreDependenciesParam);
    // This one cached instance is used both by the location interactor and by
    // getSchedulersProvider, so both see the same SchedulersProvider.
    this.provideSchedulersProvider = DoubleCheck.provider((Provider) SchedulersProviderImpl_Factory.create());
    this.locationInteractorImplProvider = DoubleCheck.provider(LocationInteractorImpl_Factory.create(getLocationRepositoryProvider, provideSchedulersProvider));
    this.getPlacesRepositoryProvider = new GetPlacesRepositoryProvider(coreDependenciesParam);
    this.placesInteractorImplProvider = DoubleCheck.provider(PlacesInteractorImpl_Factory.create(getPlacesRepositoryProvider));
    this.getAppContextProvider = new GetAppContextProviderProvider(coreDependenciesParam);
    this.getMapBoxStyleUrlProvider = new GetMapBoxStyleUrlProvider(coreDependenciesParam);
    this.mapRendererImplProvider = MapRendererImpl_Factory.create(getAppContextProvider, getMapBoxStyleUrlProvider);
    // Wrapping the bare factory makes the renderer a single shared instance: two getMapRenderer
    // calls return the same object, while two get calls on mapRendererImplProvider would return
    // two.
    this.provideMapRendererProvider = DoubleCheck.provider((Provider) mapRendererImplProvider);
    this.channelsFilterInteractorImplProvider = DoubleCheck.provider(ChannelsFilterInteractorImpl_Factory.create());
    this.channelsUpdateBusImplProvider = DoubleCheck.provider(ChannelsUpdateBusImpl_Factory.create());
    this.refreshManagerSharedPreferencesImplProvider = RefreshManagerSharedPreferencesImpl_Factory.create(getAppContextProvider);
    this.provideRefreshManagerSharedPreferencesProvider = DoubleCheck.provider((Provider) refreshManagerSharedPreferencesImplProvider);
    // The refresh manager gets the cached preferences provider, so it shares one preferences
    // object with anything else that draws on that wrapper.
    this.refreshManagerImplProvider = DoubleCheck.provider(RefreshManagerImpl_Factory.create(provideRefreshManagerSharedPreferencesProvider));
    this.appStateManagerImplProvider = DoubleCheck.provider(AppStateManagerImpl_Factory.create());
    this.getChannelInfoRepositoryProvider = new GetChannelInfoRepositoryProvider(coreDependenciesParam);
    // It is given the cached bus provider, so the interactor posts to the same
    // ChannelsUpdateBusImpl instance that getChannelsUpdateBus returns.
    this.channelInfoInteractorImplProvider = DoubleCheck.provider(ChannelInfoInteractorImpl_Factory.create(getChannelInfoRepositoryProvider, (Provider) channelsUpdateBusImplProvider));
    this.postsUpdateBusImplProvider = DoubleCheck.provider(PostsUpdateBusImpl_Factory.create());
    this.getDispatchersProvider = new GetDispatchersProviderProvider(coreDependenciesParam);
    this.deviceIdSharedPreferencesManagerImplProvider = DeviceIdSharedPreferencesManagerImpl_Factory.create(getAppContextProvider);
    this.provideDeviceIdSharedPreferencesManagerProvider = DoubleCheck.provider((Provider) deviceIdSharedPreferencesManagerImplProvider);
    // The bare factory here would build a new DeviceIdProviderImpl each time, but it shares the
    // cached preferences manager; the next line caches the provider itself.
    this.deviceIdProviderImplProvider = DeviceIdProviderImpl_Factory.create(getDispatchersProvider, provideDeviceIdSharedPreferencesManagerProvider);
    this.provideDeviceIdProvider = DoubleCheck.provider((Provider) deviceIdProviderImplProvider);
    // The factory is cast to a raw Provider so the cached instance can be stored in a field typed
    // to the ViewedContentMonitor interface.
    this.provideViewedContentMonitorProvider = DoubleCheck.provider((Provider) ViewedContentMonitorImpl_Factory.create());
  }

  @Override
  public UserDataInteractor getUserDataInteractor() {
    // This holds for every DoubleCheck-backed accessor: it is built on the first call and returned
    // unchanged on later ones, even from other threads.
    return userDataInteractorImplProvider.get();
  }

  @Override
  public LocationInteractor getLocationInteractor() {
    return locationInteractorImplProvider.get();
  }

  @Override
  public LocationEngineProvider getLocationEngineProvider() {
    // Unlike most accessors, this one builds a new object on every call.
    return locationEngineProviderImpl();
  }

  @Override
  public PlacesInteractor getPlacesInteractor() {
    return placesInteractorImplProvider.get();
  }

  @Override
  public MediaInfoUtils getMediaInfoUtils() {
    return mediaInfoUtilsImpl();
  }

  @Override
  public SchedulersProvider getSchedulersProvider() {
    return provideSchedulersProvider.get();
  }

  @Override
  public PermissionRequestManagerProvider getPermissionRequestManagerProvider(
      ) {
    // Nothing is cached in this component for this accessor: on every call the permission manager
    // is read from CoreDependencies, checked for null and passed to the module's provide method.
    return CoreModule_Companion_ProvidePermissionRequestManagerProviderFactory.providePermissionRequestManagerProvider(Preconditions.checkNotNullFromComponent(coreDependencies.getPermissionRequestManager()));
  }

  @Override
  public MapRenderer getMapRenderer() {
    return provideMapRendererProvider.get();
  }

  @Override
  public LocaleProvider getLocaleProvider() {
    // Each call creates a new LocaleProviderImpl, which takes no dependencies.
    return new LocaleProviderImpl();
  }

  @Override
  public ChannelsFilterInteractor getChannelsFilterInteractor() {
    return channelsFilterInteractorImplProvider.get();
  }

  @Override
  public ChannelsUpdateBus getChannelsUpdateBus() {
    return channelsUpdateBusImplProvider.get();
  }

  @Override
  public RefreshManager getRefreshManager() {
    return refreshManagerImplProvider.get();
  }

  @Override
  public AppStateManager getAppStateManager() {
    return appStateManagerImplProvider.get();
  }

  @Override
  public ChannelInfoInteractor getChannelInfoInteractor() {
    // The first call builds the interactor, fetches the channel info repository from
    // CoreDependencies, and forces the shared channels bus into existence if it is not already
    // there.
    return channelInfoInteractorImplProvider.get();
  }

  @Override
  public PostsUpdateBus getPostsUpdateBus() {
    return postsUpdateBusImplProvider.get();
  }

  @Override
  public AppContextProvider getAppContextProvider() {
    // This reads CoreDependencies directly on each call instead of going through
    // getAppContextProvider, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromComponent(coreDependencies.getAppContextProvider());
  }

  @Override
  public DeviceIdProvider getDeviceIdProvider() {
    // Returns the cached DeviceIdProviderImpl, built on first use together with the shared
    // DeviceIdSharedPreferencesManager.
    return provideDeviceIdProvider.get();
  }

  @Override
  public ViewedContentMonitor getViewedContentMonitor() {
    return provideViewedContentMonitorProvider.get();
  }

  /**
   * Each nested Get provider holds only the dependencies object and calls its accessor on every
   * get, so any caching comes from the DoubleCheck wrapper around whatever consumes it.
   */
  private static final class GetUserDataRepositoryProvider implements Provider<UserDataRepository> {
    private final CoreDependencies coreDependencies;

    GetUserDataRepositoryProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public UserDataRepository get() {
      // A null repository from CoreDependencies fails here with NullPointerException at the point
      // of use, not when the component is built.
      return Preconditions.checkNotNullFromComponent(coreDependencies.getUserDataRepository());
    }
  }

  private static final class GetLocationRepositoryProvider implements Provider<LocationRepository> {
    private final CoreDependencies coreDependencies;

    GetLocationRepositoryProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public LocationRepository get() {
      return Preconditions.checkNotNullFromComponent(coreDependencies.getLocationRepository());
    }
  }

  private static final class GetPlacesRepositoryProvider implements Provider<PlacesRepository> {
    private final CoreDependencies coreDependencies;

    GetPlacesRepositoryProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public PlacesRepository get() {
      return Preconditions.checkNotNullFromComponent(coreDependencies.getPlacesRepository());
    }
  }

  private static final class GetAppContextProviderProvider implements Provider<AppContextProvider> {
    private final CoreDependencies coreDependencies;

    GetAppContextProviderProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public AppContextProvider get() {
      return Preconditions.checkNotNullFromComponent(coreDependencies.getAppContextProvider());
    }
  }

  /**
   * Feeds the style URL to the renderer factory; because the renderer is cached, the URL is read
   * once, on the first getMapRenderer call.
   */
  private static final class GetMapBoxStyleUrlProvider implements Provider<String> {
    private final CoreDependencies coreDependencies;

    GetMapBoxStyleUrlProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(coreDependencies.getMapBoxStyleUrl());
    }
  }

  private static final class GetChannelInfoRepositoryProvider implements Provider<ChannelInfoRepository> {
    private final CoreDependencies coreDependencies;

    GetChannelInfoRepositoryProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public ChannelInfoRepository get() {
      return Preconditions.checkNotNullFromComponent(coreDependencies.getChannelInfoRepository());
    }
  }

  private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
    private final CoreDependencies coreDependencies;

    GetDispatchersProviderProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public DispatchersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreDependencies.getDispatchersProvider());
    }
  }

  /**
   * The only way to get an instance: set coreDependencies, then call build.
   */
  public static final class Builder {
    private CoreDependencies coreDependencies;

    private Builder() {
    }

    public Builder coreDependencies(CoreDependencies coreDependencies) {
      // Passing null throws NullPointerException at once, so a null never reaches the component.
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    public CoreComponent build() {
      // If coreDependencies was never set, this throws IllegalStateException and names
      // CoreDependencies as the missing requirement.
      Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
      return new DaggerCoreComponent(coreDependencies);
    }
  }
}
