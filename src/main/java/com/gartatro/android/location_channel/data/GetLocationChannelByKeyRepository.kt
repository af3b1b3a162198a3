package com.gartatro.android.location_channel.data

import com.gartatro.android.app.common_models.collections.LocationChannelView
import com.gartatro.android.location_channel.LocationChannelRepository

/**
 * Api to manage [LocationChannelView] requests.
 * */
interface GetLocationChannelByKeyRepository :
    LocationChannelRepository<String, LocationChannelView>
