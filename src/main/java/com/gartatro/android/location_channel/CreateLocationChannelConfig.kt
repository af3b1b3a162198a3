package com.gartatro.android.location_channel

import com.mapbox.mapboxsdk.geometry.LatLngBounds

/**
 * Class contains config data to decide how location channel creation should work.
 *
 * @property bounds Bounds to limit picking geo area on map.
 * */
data class CreateLocationChannelConfig(
    val bounds: LatLngBounds?
)
