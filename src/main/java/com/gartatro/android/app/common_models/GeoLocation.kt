/*
 * A longitude and latitude pair read from JSON, parceled as two doubles and convertible to a
 * Mapbox LatLng.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.mapbox.mapboxsdk.geometry.LatLng

data class GeoLocation(
    @JsonProperty("longitude")
    val longitude: Double,
    @JsonProperty("latitude")
    val latitude: Double
) : Parcelable {

    /**
     * LatLng takes latitude first, so GeoLocation(13.4, 52.5) becomes LatLng(52.5, 13.4).
     */
    fun toMapLocation() = LatLng(latitude, longitude)

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoLocation> = object : Parcelable.Creator<GeoLocation> {
            override fun createFromParcel(parcel: Parcel): GeoLocation = parcel.run {
                // The positional arguments read longitude then latitude, the order in which
                // writeToParcel writes them and the constructor declares them.
                GeoLocation(readDouble(), readDouble())
            }

            override fun newArray(size: Int): Array<GeoLocation?> = arrayOfNulls(size)
        }
    }
}
