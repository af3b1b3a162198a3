/*
 * Declares the set of services that the core feature exposes to other modules.
 * CoreComponentHolder.get() returns an implementation of it, and as a LazyFeatureAPI it fits the
 * holder and delegate scheme in the common componentholder package. Consumers reach app state,
 * channel and post update buses, location and places, map rendering, locale, device id, media
 * info, refresh and viewed-content tracking through it. It also supplies both an app context
 * provider and an Rx SchedulersProvider, while CoreDependencies takes a coroutines
 * DispatchersProvider instead. Adding a member here means the implementing component must also
 * provide it.
 */
package com.gartatro.android.core_new

import com.gartatro.android.common.componentholder.LazyFeatureAPI
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.permissions.PermissionRequestManagerProvider
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.core_new.domain.app_state.AppStateManager
import com.gartatro.android.core_new.domain.channel_info.ChannelInfoInteractor
import com.gartatro.android.core_new.domain.channels.ChannelsFilterInteractor
import com.gartatro.android.core_new.domain.channels.ChannelsUpdateBus
import com.gartatro.android.core_new.domain.device_id.DeviceIdProvider
import com.gartatro.android.core_new.domain.language.LocaleProvider
import com.gartatro.android.core_new.domain.location.LocationEngineProvider
import com.gartatro.android.core_new.domain.location.LocationInteractor
import com.gartatro.android.core_new.domain.location.PlacesInteractor
import com.gartatro.android.core_new.domain.map_renderrer.MapRenderer
import com.gartatro.android.core_new.domain.posts.PostsUpdateBus
import com.gartatro.android.core_new.domain.refresh_manager.RefreshManager
import com.gartatro.android.core_new.domain.user_data.UserDataInteractor
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor
import com.gartatro.android.core_new.utils.MediaInfoUtils

interface CoreApi : LazyFeatureAPI {
    val appContextProvider: AppContextProvider
    val appStateManager: AppStateManager
    val channelInfoInteractor: ChannelInfoInteractor
    val channelsFilterInteractor: ChannelsFilterInteractor
    val channelsUpdateBus: ChannelsUpdateBus
    val deviceIdProvider: DeviceIdProvider
    val localeProvider: LocaleProvider
    val locationEngineProvider: LocationEngineProvider
    val locationInteractor: LocationInteractor
    val mapRenderer: MapRenderer
    val mediaInfoUtils: MediaInfoUtils
    val permissionRequestManagerProvider: PermissionRequestManagerProvider
    val placesInteractor: PlacesInteractor
    val postsUpdateBus: PostsUpdateBus
    val refreshManager: RefreshManager
    val schedulersProvider: SchedulersProvider
    val userDataInteractor: UserDataInteractor
    val viewedContentMonitor: ViewedContentMonitor
}
