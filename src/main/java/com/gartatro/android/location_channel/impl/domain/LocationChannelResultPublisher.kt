/*
 * This is the write side: it emits one location channel result to every current observer.
 */
package com.gartatro.android.location_channel.impl.domain

import com.gartatro.android.location_channel.LocationChannelResult

interface LocationChannelResultPublisher {
    fun publishLocationChannelResult(locationChannelResult: LocationChannelResult)
}
