/*
 * Holds a list of map coordinates together with the reason those bounds changed.
 */
package com.gartatro.android.location_channel.impl.domain

import com.mapbox.mapboxsdk.geometry.LatLng

data class LocationChannelBoundsUpdate(
    val bounds: List<LatLng>,
    val boundChangeReason: BoundChangeReason
)
