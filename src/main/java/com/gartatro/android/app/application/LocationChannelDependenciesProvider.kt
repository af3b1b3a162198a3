/*
 * Supplies the location channel feature with its dependencies. It passes a block to
 * LocationChannelDependencyHolder and returns that holder's dependencies. The block receives the
 * holder and a CoreApi. The object it builds wires the channel repositories to the shared
 * LocationChannelRPCAPI, geo info posting to SearchAPI, place lookups to the Mapbox geocoder
 * service, the location and channel update streams to CoreApi, and navigation and permissions to
 * the application object. Every member is a getter, so each read evaluates its expression again.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI
import com.gartatro.android.app.features.location_channels.data.CreateLocationChannelRepositoryImpl
import com.gartatro.android.app.features.location_channels.data.GetLocationChannelByKeyRepositoryImpl
import com.gartatro.android.app.features.location_channels.data.GetLocationChannelsRepositoryImpl
import com.gartatro.android.app.features.location_channels.data.GetSuggestedLocationChannelsRepositoryImpl
import com.gartatro.android.app.features.location_channels.data.PostGeoInfoRepositoryImpl
import com.gartatro.android.app.features.location_channels.data.UpdateLocationChannelRepositoryImpl
import com.gartatro.android.app.features.search.repository.SearchPlaceDetailedRepository
import com.gartatro.android.app.features.searchlocation.MapboxGeocoder
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.permissions.PermissionRequestManagerProvider
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.domain.channels.ChannelsUpdateBus
import com.gartatro.android.core_new.domain.location.LocationInteractor
import com.gartatro.android.core_new.domain.location.data.PlacesRepository
import com.gartatro.android.location_channel.LocationChannelDependencies
import com.gartatro.android.location_channel.data.CreateLocationChannelRepository
import com.gartatro.android.location_channel.data.GetLocationChannelByKeyRepository
import com.gartatro.android.location_channel.data.GetLocationChannelsRepository
import com.gartatro.android.location_channel.data.GetSuggestedLocationChannelsRepository
import com.gartatro.android.location_channel.data.PostGeoInfoRepository
import com.gartatro.android.location_channel.data.UpdateLocationChannelRepository
import com.gartatro.android.navigation.ActivityNavigator
import com.gartatro.android.navigation.impl.ActivityNavigatorImpl

/**
 * The block captures these three constructor values and reads them each time a getter runs.
 */
internal class LocationChannelDependenciesProvider(
    private val locationChannelRPCAPI: LocationChannelRPCAPI,
    private val mobile: GartatroApplicationMobile,
    private val searchAPI: SearchAPI,
) : () -> LocationChannelDependencies {
    /**
     * Each invoke creates a new LocationChannelDependencyHolder, so calling it twice gives two
     * separate holders instead of reusing one.
     */
    override fun invoke(): LocationChannelDependencies = LocationChannelDependencyHolder { holder, coreApi ->
        object : LocationChannelDependencies {
            // Each read builds a fresh repository. This repository and the next four channel
            // repositories all wrap the same locationChannelRPCAPI instance.
            override val createLocationChannelRepository: CreateLocationChannelRepository
                get() = CreateLocationChannelRepositoryImpl(api = locationChannelRPCAPI)

            override val getLocationChannelByKeyRepository: GetLocationChannelByKeyRepository
                get() = GetLocationChannelByKeyRepositoryImpl(api = locationChannelRPCAPI)

            override val getLocationChannelsRepository: GetLocationChannelsRepository
                get() = GetLocationChannelsRepositoryImpl(api = locationChannelRPCAPI)

            override val getSuggestedLocationChannelsRepository: GetSuggestedLocationChannelsRepository
                get() = GetSuggestedLocationChannelsRepositoryImpl(locationChannelRPCAPI)

            override val updateLocationChannelRepository: UpdateLocationChannelRepository
                get() = UpdateLocationChannelRepositoryImpl(locationChannelRPCAPI)

            // Geo info is posted through searchAPI, not through the channel RPC API.
            override val postGeoInfoRepository: PostGeoInfoRepository
                get() = PostGeoInfoRepositoryImpl(service = searchAPI)

            // Each read builds a new SearchPlaceDetailedRepository around the static
            // MapboxGeocoder.geoCoderService.
            override val placesRepository: PlacesRepository
                get() = SearchPlaceDetailedRepository(MapboxGeocoder.geoCoderService)

            // This is passed through from coreApi on every read, so it is whatever the core
            // component exposes at that moment.
            override val locationInteractor: LocationInteractor
                get() = coreApi.locationInteractor

            override val channelsUpdateBus: ChannelsUpdateBus
                get() = coreApi.channelsUpdateBus

            // Each read creates a new navigator that wraps the application's activityProvider.
            override val activityNavigator: ActivityNavigator
                get() = ActivityNavigatorImpl(
                    mobile.activityProvider,
                )

            // This is resolved through permissionRequestAppManager when it is read, not captured
            // when the object is built.
            override val permissionRequestManagerProvider: PermissionRequestManagerProvider
                get() = mobile.permissionRequestAppManager.permissionRequestManagerProvider

            // Exposes the holder that built this object back to the feature.
            override val dependencyHolder: BaseDependencyHolder<out LazyFeatureDependencies>
                get() = holder
        }
    }.dependencies
}
