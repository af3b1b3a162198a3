/*
 * Display side of the location channel map, which the presenter drives to draw the border, move
 * the camera, set the my-location button state, handle location permission and settings, and add
 * or remove post markers.
 */
package com.gartatro.android.location_channel.impl.ui.map

import com.google.android.gms.common.api.ResolvableApiException
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.location_channel.data.PostGeoInfoData

interface LocationChannelMapView : GenericView {
    fun showBorder(poligon: List<LatLng>)
    fun moveTo(position: LatLng)
    fun moveTo(location: LatLngBounds)

    fun setMyLocationButtonType(indicator: MyLocationIndicatorType)

    fun showGrantPermissionInSettingsDialog()
    /**
     * The exception may be null, so implementations must cope with having no resolution to start.
     */
    fun requestTurnOnLocationSettings(resolvableApiException: ResolvableApiException?)

    fun showPosts(posts: Collection<PostGeoInfoData>)
    fun hidePosts(posts: Collection<PostGeoInfoData>)
}
