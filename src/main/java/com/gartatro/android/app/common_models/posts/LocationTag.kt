/*
 * Holds a location tag for a post: coordinates, a place name and where the tag sits, read from
 * JSON and passed between Android components as a Parcel. Jackson names the type "location_tag",
 * and the superclass is given Type.LOCATION.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.gartatro.android.app.common_models.GeoLocation

@JsonTypeName("location_tag")
data class LocationTag(
    @JsonProperty("geo_coordinates")
    val location: GeoLocation,
    @JsonProperty("location_name")
    val locationName: String,
    @JsonProperty("position")
    val position: TagPosition,
) : TagData(Type.LOCATION), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each child writes itself with no null flag or class name, so createFromParcel must call
        // the matching CREATOR for each child in this exact order.
        location.writeToParcel(out, flags)
        out.writeString(locationName)
        position.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<LocationTag> {
        override fun createFromParcel(parcel: Parcel): LocationTag {
            return LocationTag(
                location = GeoLocation.CREATOR.createFromParcel(parcel),
                locationName = parcel.readString()!!,
                position =  TagPosition.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LocationTag?> {
            return arrayOfNulls(size)
        }

    }
}
