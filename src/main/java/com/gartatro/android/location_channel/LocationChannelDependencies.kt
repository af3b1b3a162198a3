/*
 * Lists what the host must supply for the location channel feature: navigation, permission
 * requests, a channel update bus, location access, and the repositories used to create, update and
 * fetch location channels, suggested channel feeds, places and post geo info.
 * LocationChannelComponentHolder's dependencyProvider returns an instance of this type, and its
 * factory builds LocationChannelComponent from it.
 */
package com.gartatro.android.location_channel

import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.permissions.PermissionRequestManagerProvider
import com.gartatro.android.core_new.domain.channels.ChannelsUpdateBus
import com.gartatro.android.core_new.domain.location.LocationInteractor
import com.gartatro.android.core_new.domain.location.data.PlacesRepository
import com.gartatro.android.location_channel.data.CreateLocationChannelRepository
import com.gartatro.android.location_channel.data.GetLocationChannelByKeyRepository
import com.gartatro.android.location_channel.data.GetLocationChannelsRepository
import com.gartatro.android.location_channel.data.GetSuggestedLocationChannelsRepository
import com.gartatro.android.location_channel.data.PostGeoInfoRepository
import com.gartatro.android.location_channel.data.UpdateLocationChannelRepository
import com.gartatro.android.navigation.ActivityNavigator

interface LocationChannelDependencies : LazyFeatureDependencies {

    val activityNavigator: ActivityNavigator
    val permissionRequestManagerProvider: PermissionRequestManagerProvider
    val channelsUpdateBus: ChannelsUpdateBus
    val locationInteractor: LocationInteractor
    val createLocationChannelRepository: CreateLocationChannelRepository
    val updateLocationChannelRepository: UpdateLocationChannelRepository
    /**
     * Pages suggested ChannelFeedView items by an Int key, with nextPageAvailable telling whether
     * another page can be loaded.
     */
    val getSuggestedLocationChannelsRepository: GetSuggestedLocationChannelsRepository
    val getLocationChannelsRepository: GetLocationChannelsRepository
    /**
     * Fetches a single LocationChannelView by its String key.
     */
    val getLocationChannelByKeyRepository: GetLocationChannelByKeyRepository
    val placesRepository: PlacesRepository
    val postGeoInfoRepository: PostGeoInfoRepository
}
