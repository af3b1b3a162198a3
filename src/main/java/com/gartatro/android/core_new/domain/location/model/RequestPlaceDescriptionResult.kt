/*
 * Same success-or-error shape as PlaceDescriptionResult, but a distinct sealed type.
 */
package com.gartatro.android.core_new.domain.location.model

sealed class RequestPlaceDescriptionResult {
    data class Ok(val placeDescription: PlaceDescription) : RequestPlaceDescriptionResult()
    class GeneralError : RequestPlaceDescriptionResult()
}
