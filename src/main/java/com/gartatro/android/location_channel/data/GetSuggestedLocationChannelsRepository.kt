package com.gartatro.android.location_channel.data

import com.gartatro.android.app.common_models.ChannelFeedView
import com.gartatro.android.location_channel.LocationChannelDataSetRepository

/**
 * Api to manage [ChannelFeedView] requests.
 * */
interface GetSuggestedLocationChannelsRepository :
    LocationChannelDataSetRepository<Int, ChannelFeedView>
