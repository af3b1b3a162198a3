/*
 * Models a named map point that Jackson fills from JSON and that Android can pass between
 * components as a Parcelable. Map and location types are derived from the two coordinates, and
 * equality and hashing use only lat, lng and name, leaving terms out. writeToParcel and CREATOR
 * share one field order.
 */
package com.gartatro.android.app.common_models.posts

import android.location.Location
import android.location.LocationManager
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.mapbox.mapboxsdk.geometry.LatLng
import com.gartatro.android.common.location.Coordinates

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
     * Derived at construction and not constructor parameters, so writeToParcel does not write
     * them; they are rebuilt on read.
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
     * Follows equals by leaving out terms; with a null name the result is (lat hash × 31 + lng
     * hash) × 31.
     */
    override fun hashCode(): Int {
        val result = (lat.hashCode() * 31 + lng.hashCode()) * 31
        return result + (name?.hashCode() ?: 0)
    }

    /**
     * Only latitude and longitude are set; the GPS provider name just labels the Location.
     */
    fun toLocation(): Location =
        Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
        }

    /**
     * The write order must match createFromParcel; a null terms list is written as null and read
     * back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(name)
        parcel.writeStringList(terms)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place = Place(
            lat = parcel.readDouble(),
            lng = parcel.readDouble(),
            name = parcel.readString(),
            terms = parcel.createStringArrayList()
        )

        /**
         * Returns an array of nulls of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<Place?> = arrayOfNulls(size)
    }
}
