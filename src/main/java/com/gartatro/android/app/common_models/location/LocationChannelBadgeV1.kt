/*
 * Holds a badge, a text value tagged with a type. Jackson reads it from JSON and ignores unknown
 * keys, and Android can pass it between components as a Parcel.
 */
package com.gartatro.android.app.common_models.location

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LocationChannelBadgeV1(
    @JsonProperty("value")
    val value: String,
    @JsonProperty("type")
    val type: LocationChannelBadgeV1Type,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.value)
        // The type is written as its constant name, so valueOf below can rebuild it from that
        // name.
        parcel.writeString(this.type.name)
    }

    companion object CREATOR : Parcelable.Creator<LocationChannelBadgeV1> {
        override fun createFromParcel(parcel: Parcel): LocationChannelBadgeV1 {
            // Reads the two strings in the order they were written; a null string or an unknown
            // name throws.
            return LocationChannelBadgeV1(parcel.readString()!!, LocationChannelBadgeV1Type.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<LocationChannelBadgeV1?> {
            return arrayOfNulls(size)
        }
    }
}
