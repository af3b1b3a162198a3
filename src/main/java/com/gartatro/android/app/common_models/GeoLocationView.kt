/*
 * A named point with search terms, read from the JSON keys lng, lat, name and terms, parceled in
 * that order and convertible to a Mapbox LatLng.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.mapbox.mapboxsdk.geometry.LatLng

data class GeoLocationView(
    @JsonProperty("lng")
    val longitude: Double,
    @JsonProperty("lat")
    val latitude: Double,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("terms")
    val terms: List<String>
) : Parcelable {

    /**
     * Swaps the fields into LatLng's latitude-first order.
     */
    fun toMapLocation() = LatLng(latitude, longitude)

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeString(name)
        parcel.writeStringList(terms)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoLocationView> = object : Parcelable.Creator<GeoLocationView> {
            override fun createFromParcel(parcel: Parcel): GeoLocationView = parcel.run {
                // name is non-null when written, so the !! holds for Parcels written by
                // writeToParcel; a Parcel holding null there throws NullPointerException. The same
                // holds for terms.
                GeoLocationView(readDouble(), readDouble(), readString()!!, createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<GeoLocationView?> = arrayOfNulls(size)
        }
    }
}
