/*
 * Receives the map screen's events: map readiness, location settings and my-location taps, camera
 * moves and projection changes, and the bound polygon along with the reason it changed.
 */
package com.gartatro.android.location_channel.impl.ui.map

import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.Projection
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.location_channel.impl.domain.BoundChangeReason
import com.gartatro.android.map.extension.MapCameraMovementReason

interface LocationChannelMapPresenter : GenericPresenter<LocationChannelMapView> {
    fun onMapReadyToUse()
    fun onLocationSettingOn()
    fun onMyLocationButtonClicked()
    fun onCameraMoveStarted(reason: MapCameraMovementReason?)
    fun onMapProjectionChanged(projection: Projection)

    fun onBoundsChanged(poligon: List<LatLng>)
    fun onBoundsChangedReasonChanged(boundChangeReason: BoundChangeReason)
}
