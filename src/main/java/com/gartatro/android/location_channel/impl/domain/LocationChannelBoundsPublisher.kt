/*
 * This is the write side: it pushes one bounds update to observers.
 */
package com.gartatro.android.location_channel.impl.domain

interface LocationChannelBoundsPublisher {
    fun publishLocationChannelBounds(bounds: LocationChannelBoundsUpdate)
}
