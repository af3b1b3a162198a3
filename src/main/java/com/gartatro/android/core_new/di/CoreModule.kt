/*
 * Declares the core graph's wiring: most entries are @Binds methods mapping an interface to its
 * implementation class, so Dagger builds the implementation by its injected constructor and hands
 * it out under the interface type. Bindings marked @Singleton yield one shared instance per
 * CoreComponent, while unmarked ones may yield a new instance on each injection. The one @Provides
 * method takes the permission provider from an already-available PermissionRequestAppManager
 * instead of building it. A @Binds parameter must be a subtype of its return type, or Dagger fails
 * at compile time.
 */
package com.gartatro.android.core_new.di

import com.gartatro.android.common.permissions.PermissionRequestAppManager
import com.gartatro.android.common.permissions.PermissionRequestManagerProvider
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common.rx.SchedulersProviderImpl
import com.gartatro.android.core_new.domain.app_state.AppStateManager
import com.gartatro.android.core_new.domain.app_state.AppStateManagerImpl
import com.gartatro.android.core_new.domain.channel_info.ChannelInfoInteractor
import com.gartatro.android.core_new.domain.channel_info.impl.ChannelInfoInteractorImpl
import com.gartatro.android.core_new.domain.channels.ChannelsFilterInteractor
import com.gartatro.android.core_new.domain.channels.ChannelsUpdateBus
import com.gartatro.android.core_new.domain.channels.impl.ChannelsFilterInteractorImpl
import com.gartatro.android.core_new.domain.channels.impl.ChannelsUpdateBusImpl
import com.gartatro.android.core_new.domain.device_id.DeviceIdProvider
import com.gartatro.android.core_new.domain.device_id.DeviceIdProviderImpl
import com.gartatro.android.core_new.domain.device_id.DeviceIdSharedPreferencesManager
import com.gartatro.android.core_new.domain.device_id.DeviceIdSharedPreferencesManagerImpl
import com.gartatro.android.core_new.domain.language.LocaleProvider
import com.gartatro.android.core_new.domain.language.impl.LocaleProviderImpl
import com.gartatro.android.core_new.domain.location.LocationEngineProvider
import com.gartatro.android.core_new.domain.location.LocationInteractor
import com.gartatro.android.core_new.domain.location.PlacesInteractor
import com.gartatro.android.core_new.domain.location.impl.LocationEngineProviderImpl
import com.gartatro.android.core_new.domain.location.impl.LocationInteractorImpl
import com.gartatro.android.core_new.domain.location.impl.PlacesInteractorImpl
import com.gartatro.android.core_new.domain.map_renderrer.MapRenderer
import com.gartatro.android.core_new.domain.map_renderrer.impl.MapRendererImpl
import com.gartatro.android.core_new.domain.posts.PostsUpdateBus
import com.gartatro.android.core_new.domain.posts.impl.PostsUpdateBusImpl
import com.gartatro.android.core_new.domain.refresh_manager.RefreshEventMonitor
import com.gartatro.android.core_new.domain.refresh_manager.RefreshManager
import com.gartatro.android.core_new.domain.refresh_manager.data.RefreshManagerSharedPreferences
import com.gartatro.android.core_new.domain.refresh_manager.impl.RefreshManagerImpl
import com.gartatro.android.core_new.domain.refresh_manager.impl.RefreshManagerSharedPreferencesImpl
import com.gartatro.android.core_new.domain.user_data.UserDataInteractor
import com.gartatro.android.core_new.domain.user_data.impl.UserDataInteractorImpl
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitorImpl
import com.gartatro.android.core_new.utils.MediaInfoUtils
import com.gartatro.android.core_new.utils.impl.MediaInfoUtilsImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
interface CoreModule {

    @Module
    companion object {

        @Provides
        fun providePermissionRequestManagerProvider(permissionRequestAppManager: PermissionRequestAppManager): PermissionRequestManagerProvider {
            // Unscoped, so the property is read again on every injection and no instance is cached
            // in this graph.
            return permissionRequestAppManager.permissionRequestManagerProvider
        }

    }


    /**
     * One SchedulersProvider per component, so every consumer in the graph shares the same
     * scheduler setup.
     */
    @Binds
    @Singleton
    fun provideSchedulersProvider(impl: SchedulersProviderImpl): SchedulersProvider

    /**
     * Scoped so that all injection sites see the same filter state.
     */
    @Binds
    @Singleton
    fun provideChannelsFilterInteractor(channelsFilterInteractor: ChannelsFilterInteractorImpl): ChannelsFilterInteractor

    /**
     * The channel bus is scoped so publishers and subscribers receive the same instance;
     * ChannelInfoInteractorImpl listens on it and would miss updates sent to a separate copy.
     */
    @Binds
    @Singleton
    fun provideChannelsUpdateBus(channelsUpdateBus: ChannelsUpdateBusImpl): ChannelsUpdateBus

    @Binds
    @Singleton
    fun provideMapRenderer(mapRenderer: MapRendererImpl): MapRenderer

    /**
     * Scoped for the same reason as the channel bus: every poster and listener must share one
     * object.
     */
    @Binds
    @Singleton
    fun providePostsUpdateBus(postsUpdateBus: PostsUpdateBusImpl): PostsUpdateBus

    @Binds
    @Singleton
    fun provideDeviceIdProvider(impl: DeviceIdProviderImpl): DeviceIdProvider

    @Binds
    @Singleton
    fun provideDeviceIdSharedPreferencesManager(impl: DeviceIdSharedPreferencesManagerImpl): DeviceIdSharedPreferencesManager

    /**
     * Both preference wrappers above and this one are scoped, so every reader and writer in the
     * graph uses a single wrapper.
     */
    @Binds
    @Singleton
    fun provideRefreshManagerSharedPreferences(refreshManagerSharedPreferencesImpl: RefreshManagerSharedPreferencesImpl): RefreshManagerSharedPreferences

    /**
     * Chains two bindings: a request for RefreshEventMonitor resolves through the RefreshManager
     * binding below to the same scoped RefreshManagerImpl, so monitor and manager are one object.
     * This compiles only because RefreshManager is a subtype of RefreshEventMonitor.
     */
    @Binds
    @Singleton
    fun provideRefreshEventMonitor(impl: RefreshManager): RefreshEventMonitor

    @Binds
    @Singleton
    fun provideRefreshManager(refreshManagerImpl: RefreshManagerImpl): RefreshManager

    /**
     * Scoped so that the producer calling onAppStateChanged and all observers reach the same
     * subject in AppStateManagerImpl.
     */
    @Binds
    @Singleton
    fun provideAppStateManager(impl: AppStateManagerImpl): AppStateManager

    /**
     * Scoped because ChannelInfoInteractorImpl subscribes to the channel bus in its constructor;
     * one instance means one subscription.
     */
    @Binds
    @Singleton
    fun provideChannelInfoInteractor(channelInfoInteractor: ChannelInfoInteractorImpl): ChannelInfoInteractor

    /**
     * No scope here, so Dagger may create a new UserDataInteractorImpl for each injection; the
     * same holds for the remaining unmarked bindings in this module.
     */
    @Binds
    fun provideUserDataInteractor(userDataInteractor: UserDataInteractorImpl): UserDataInteractor

    @Binds
    @Singleton
    fun provideViewedContentMonitor(impl: ViewedContentMonitorImpl): ViewedContentMonitor

    @Binds
    fun provideLocationEngineProvider(locationEngineProvider: LocationEngineProviderImpl): LocationEngineProvider

    @Binds
    fun provideLocationInteractor(locationInteractor: LocationInteractorImpl): LocationInteractor

    @Binds
    fun providePlacesInteractor(placesInteractor: PlacesInteractorImpl): PlacesInteractor

    @Binds
    fun provideMediaInfoUtils(mediaInfoUtils: MediaInfoUtilsImpl): MediaInfoUtils

    @Binds
    fun provideLocaleProvider(languageProvider: LocaleProviderImpl): LocaleProvider

}
