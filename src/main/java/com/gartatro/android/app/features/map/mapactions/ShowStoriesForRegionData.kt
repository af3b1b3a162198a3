/*
 * Payload for showing stories within map bounds, with an optional owner channel key.
 */
package com.gartatro.android.app.features.map.mapactions

import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.gartatro.android.app.common_models.ChannelKey

data class ShowStoriesForRegionData(
    val bounds: LatLngBounds,
    val ownerKey: ChannelKey?
)
