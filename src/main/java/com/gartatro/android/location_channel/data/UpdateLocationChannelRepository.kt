/*
 * Specializes the generic channel repository to take update requests and return Unit.
 */
package com.gartatro.android.location_channel.data

import com.gartatro.android.location_channel.LocationChannelRepository

interface UpdateLocationChannelRepository
    : LocationChannelRepository<UpdateLocationChannelRequest, Unit>
