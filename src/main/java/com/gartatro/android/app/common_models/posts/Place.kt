package com.gartatro.android.app.common_models.posts

import android.location.Location
import android.location.LocationManager
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.mapbox.mapboxsdk.geometry.LatLng
import com.gartatro.android.common.location.Coordinates
import kotlinx.parcelize.Parcelize

@Parcelize
data class Place(
    @JsonProperty("lat")
    val lat: Double = 0.0,
    @JsonProperty("lng")
    val lng: Double = 0.0,
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("terms")
    val terms: List<String>? = null
) : Parcelable {

    /**
     * Derived at construction and not constructor parameters, so Parcelize does not write them;
     * they are rebuilt on read.
     */
    val latLng: LatLng = LatLng(lat, lng)
    val coordinates: Coordinates = Coordinates(lat, lng)

    // Terms are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Place) return false
        if (lat != other.lat) return false
        if (lng != other.lng) return false
        return name == other.name
    }

    /**
     * Hashes only what equals compares: (h(lat)*31 + h(lng))*31 + h(name), with 0 for a null name.
     */
    override fun hashCode(): Int {
        val result = (lat.hashCode() * 31 + lng.hashCode()) * 31
        return result + (name?.hashCode() ?: 0)
    }

    fun toLocation(): Location =
        Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
        }
}
