/*
 * Receives user, map and lifecycle events from the location picker screen. Through
 * GenericPresenter it is tied to a LocationPickerView, which it drives in response.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker

import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.map.extension.MapCameraMovementReason

interface LocationPickerPresenter : GenericPresenter<LocationPickerView> {
    fun onLocationSettingOn()
    fun onMapReadyToUse()
    fun onDoneBtnClicked()
    fun onPlaceSelected()
    fun onMyLocationButtonClicked()
    fun onCloseBtnClicked()
    fun onSearchButtonClicked()
    fun onClosePopupClicked()
    fun onGrantPermissionsInPlaceClicked()
    fun onGrantPermissionsInSettingsClicked()
    fun onClearBtnClicked()
    /**
     * The cause of the camera move is passed along, so the presenter can tell moves apart by their
     * source.
     */
    fun onCameraMoveStarted(reason: MapCameraMovementReason)
    /**
     * Nullable, so a map tap can arrive without a position.
     */
    fun onMapClicked(coordinates: Coordinates?)
    fun onNoConnectionAlertOkClicked()
    fun onViewResumed()
}
