/*
 * Outcomes of a location request: coordinates, a missing permission (denied once or denied for
 * good), location settings turned off with an optional resolvable exception, or a general error.
 * Because the class is sealed, a when expression can cover every case.
 */
package com.gartatro.android.app.features.map_ui.data

import com.google.android.gms.common.api.ResolvableApiException
import com.gartatro.android.common.location.Coordinates

sealed class CurrentLocationResult {
    data class Ok(val coordinates: Coordinates): CurrentLocationResult()
    data class MissingPermission(val result: Result): CurrentLocationResult() {
        enum class Result {
            DENIED,
            DENIED_NEVER_AGAIN,
        }
    }
    data class LocationSettingIsTurnedOff(val resolvableApiException: ResolvableApiException?): CurrentLocationResult()
    object GeneralError: CurrentLocationResult()


}
