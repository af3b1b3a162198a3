/*
 * Sealed outcome of a last-location request; unlike LastLocationResult, it has no settings-off
 * case.
 */
package com.gartatro.android.core_new.domain.location.model

import com.gartatro.android.common.location.Coordinates

sealed class RequestLastLocationResult {
    data class Ok(val coordinates: Coordinates): RequestLastLocationResult()
    class GeneralError : RequestLastLocationResult()
    class MissingPermissions: RequestLastLocationResult()
}
