package com.gartatro.android.location_channel.data

import com.gartatro.android.location_channel.LocationChannelRepository

/**
 * Api to manage [CreateLocationChannelRequest]s.
 * */
interface CreateLocationChannelRepository : LocationChannelRepository<CreateLocationChannelRequest,
        CreateLocationChannelResult>
