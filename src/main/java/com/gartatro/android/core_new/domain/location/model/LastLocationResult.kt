/*
 * Sealed outcomes of a last-location lookup, so a when expression can cover every case.
 */
package com.gartatro.android.core_new.domain.location.model

import com.google.android.gms.common.api.ResolvableApiException
import com.gartatro.android.common.location.Coordinates

sealed class LastLocationResult {
    data class Ok(val coordinates: Coordinates) : LastLocationResult()
    class MissingPermission : LastLocationResult()
    /**
     * The exception is nullable, so a settings-resolution prompt is not always available.
     */
    data class LocationSettingIsTurnedOff(val resolvableApiException: ResolvableApiException?) : LastLocationResult()
    /**
     * A plain class, not data, so instances compare by identity; match with is.
     */
    class GeneralError : LastLocationResult()
}
