/*
 * Requests the device location once, without forcing a permission request, and publishes the
 * outcome into the map state.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.app.features.map_ui.data.CurrentLocationResult
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore.State.*
import com.gartatro.android.common.location.Coordinates

internal suspend fun MapViewIntentExecutorImpl.requestCurrentLocationAndPublish() {
    when (
        val result = currentLocationInteractor.requestCurrentLocation(forceRequestPermission = false)
    ) {
        is CurrentLocationResult.Ok -> {
            // On success, the same coordinates go into the my-location button, the my-location
            // state and a Selected current location, so all three agree. The button indicator is
            // set to OUT_OF_MY_LOCATION.
            dispatchChanges(
                MapViewStateChange.CombinedChange(
                    MapViewStateChange.MyLocationButtonChange(
                        myLocationButtonState = MyLocationButtonState(
                            myLocation = result.coordinates,
                            myLocationIndicatorType = MyLocationIndicatorType.OUT_OF_MY_LOCATION,
                        ),
                    ),
                    MapViewStateChange.MyLocationChange(
                        myLocationState = MyLocationState(myLocation = result.coordinates),
                    ),
                    MapViewStateChange.CurrentLocationChange(
                        currentLocationState = CurrentLocationState.Selected(
                            result.coordinates,
                            false,
                            true,
                            12.0,
                            true,
                        ),
                    ),
                ),
            )
        }

        // Any other result is treated as missing location permission
        else -> {
            // Any non-Ok result clears the button's location and sets NOT_PERMITTED. The current
            // location becomes Coordinates(0.0, 0.0), with 0.0 passed where the Ok branch passes
            // 12.0, and the place description becomes WorldState. No MyLocationChange is sent, so
            // the stored my-location state is left as it was.
            dispatchChanges(
                MapViewStateChange.CombinedChange(
                    MapViewStateChange.MyLocationButtonChange(
                        myLocationButtonState = MyLocationButtonState(
                            myLocation = null,
                            myLocationIndicatorType = MyLocationIndicatorType.NOT_PERMITTED,
                        ),
                    ),
                    MapViewStateChange.CurrentLocationChange(
                        currentLocationState = CurrentLocationState.Selected(
                            Coordinates(0.0, 0.0),
                            false,
                            true,
                            0.0,
                            true,
                        ),
                    ),
                    MapViewStateChange.PlaceDescriptionChange(
                        placeDescription = PlaceDescriptionState.WorldState,
                    ),
                ),
            )
            // The settings popup label is published only after the fallback state has been
            // dispatched.
            publishLabel(label = MapViewStore.Label.ShowGrantPermissionsInSettingsPopup)
        }
    }
}
