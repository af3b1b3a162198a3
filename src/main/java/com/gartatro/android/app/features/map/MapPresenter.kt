/*
 * Contract between the map screen and its presenter. It also inherits the post-selector presenter
 * contract. The view reports map lifecycle, camera, projection and click events through the on...
 * methods. The presenter exposes its post-type and fine filters, both separately and combined as
 * postSearchQueryData, so that queries built elsewhere use the same filters.
 */
package com.gartatro.android.app.features.map

import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.Projection
import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.common_models.searchposts.PostSearchQueryData
import com.gartatro.android.app.common_models.searchposts.PostType
import com.gartatro.android.app.features.map.mappostselector.MapPostSelectorPresenter
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.map.utils.LocationFilter
import com.gartatro.android.map.extension.MapCameraMovementReason

interface MapPresenter : GenericPresenter<MapView>, MapPostSelectorPresenter {
    val postSearchQueryData: PostSearchQueryData
    fun onMapReady()
    fun onPageVisible()
    fun onMapProjectionChanged(projection: Projection)
    fun onCameraPositionChanged(position: CameraPosition?)
    fun onCameraMoveStarted(reason: MapCameraMovementReason)
    fun onSelectPostsOnMap(locationInBoxFilter: LocationFilter)
    fun onClickLocation(location: LatLng)
    var postTypeFilter: PostType?
    var postFineFilter: FinePostFilter?
    fun updateFineFilter(fineFilter: FinePostFilter?, currentProjection: Projection)
    /**
     * When requestedByUser is false, an implementation may skip the request; MapPresenterImpl does
     * this once a camera position is known.
     */
    fun requestCurrentLocation(requestedByUser: Boolean = false)
    /**
     * Both onExtraData overloads move the map to a location handed to the screen: direct
     * coordinates, or the key of a location channel.
     */
    fun onExtraData(coordinates: Coordinates)
    fun onExtraData(locationKey: String)
    fun showLocationChannelsTutorialPopupWindow(show: Boolean)
    fun onCreateLocationChannelClicked(viewBounds: LatLngBounds)
    fun setLocationChannelsTutorialSeen()
}
