/*
 * Operations the map presenter drives on the map screen: camera moves, marker show and hide, the
 * my-location indicator, dialogs and place names. It extends the post-selector view contract.
 * updateMapContent, the tutorial popup calls and setLocation default to no-ops, so screens that
 * lack those features need not implement them.
 */
package com.gartatro.android.app.features.map

import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.features.map.mappostselector.MapPostSelectorView
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common.location.Coordinates

interface MapView : GenericView, MapPostSelectorView {
    var map: MapboxMap
    fun moveMapToCoordinates(coordinates: Coordinates)
    fun moveTo(position: CameraPosition)
    fun moveTo(coordinates: Coordinates)
    fun indicateMyLocation(indicator: MyLocationIndicator)
    fun updateMapContent(forceUpdate: Boolean = false) = Unit
    fun show(posts: Collection<PostGeoInfo>)
    fun hide(posts: Collection<PostGeoInfo>)
    fun hideAll()
    fun showGoToSettingsDialog()
    fun showNoConnectionError()
    fun showPlaceName(
        placeName: String?,
        detailedPlaceName: String?,
        shortPlaceName: String?,
        point: LatLng
    )

    fun showLocationChannelsTutorialPopupWindow() = Unit
    fun hideLocationChannelsTutorialPopupWindow() = Unit
    fun setLocation(point: LatLng) = Unit
}
