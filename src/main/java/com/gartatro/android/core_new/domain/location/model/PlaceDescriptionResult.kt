/*
 * Sealed outcome: a PlaceDescription on success, otherwise an error carrying no data.
 */
package com.gartatro.android.core_new.domain.location.model

sealed class PlaceDescriptionResult {
    data class Ok(val placeDescription: PlaceDescription) : PlaceDescriptionResult()
    class GeneralError : PlaceDescriptionResult()
}
