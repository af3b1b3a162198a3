/*
 * Commands the location picker presenter sends to its screen. They cover moving the map and
 * markers, the place name, permission popups, settings, search, closing and error display.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker

import com.google.android.gms.common.api.ResolvableApiException
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.core_new.domain.location.model.PlaceDescription

interface LocationPickerView : GenericView {
    fun setMyLocationButtonType(indicator: MyLocationIndicatorType)
    /**
     * The animated flag chooses between a gradual and an instant camera move.
     */
    fun moveMapTo(location: Coordinates, animated: Boolean)
    fun showLocationOnMap(coordinates: Coordinates)
    fun indicateCurrentLocation()
    fun hideAllMarkers()
    /**
     * Takes a nullable Play services exception, whose resolution can prompt the user to turn
     * location settings on.
     */
    fun requestTurnOnLocationSettings(resolvableApiException: ResolvableApiException?)
    fun showPlaceName(placeDescription: PlaceDescription)
    fun hidePlaceName()
    fun showGrantPermissionsInPlacePopup()
    fun closeGrantPermissionPopup()
    fun openAppSettings()
    fun showGrantPermissionsInSettingsPopup()
    fun showPlaceSearch()
    fun close()
    fun showNoConnectionError()
    fun showGeneralError()
}
