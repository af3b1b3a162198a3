/*
 * Mapbox coordinate with optional name, address and description texts; shortName defaults to null.
 */
package com.gartatro.android.core_new.domain.location.model

import com.mapbox.mapboxsdk.geometry.LatLng

data class PlaceDescription(
    val latLng: LatLng,
    val name: String?,
    val address: String?,
    val detailedDescription: String?,
    val shortName: String? = null
)
