/*
 * Holds a map area, given by two corners, and an optional result limit.
 */
package com.gartatro.android.location_channel.data

import com.mapbox.mapboxsdk.geometry.LatLng

data class PostGeoInfoQuery(
        val northWest: LatLng,
        val southEast: LatLng,
        val limit: Int? = null
){

    /**
     * Gives four comma-joined numbers: north-west latitude and longitude, then south-east.
     */
    val coordinatesString
        get() = "${northWest.latitude},${northWest.longitude}," +
                "${southEast.latitude},${southEast.longitude}"

}
