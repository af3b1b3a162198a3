/*
 * Finds the center of the box that encloses all given geo locations. Each location is converted to
 * a Mapbox LatLng and the center of the built LatLngBounds is returned.
 */
@file:JvmName("StaticMapItemAdapterDelegateKt")

package com.gartatro.android.app.features.map.map_static_view.adapter

import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.gartatro.android.app.common_models.GeoLocation

private fun Collection<GeoLocation>.center(): LatLng {
  return LatLngBounds.Builder()
    .includes(map { it.toMapLocation() })
    .build()
    .center
}
