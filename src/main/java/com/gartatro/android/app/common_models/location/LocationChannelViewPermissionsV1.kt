/*
 * Carries three flags: unfollow, follow and update. Jackson reads them from JSON and ignores
 * unknown keys, and they are flattened into a Parcel so Android components can pass them along.
 */
package com.gartatro.android.app.common_models.location

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LocationChannelViewPermissionsV1(
    @JsonProperty("unfollow")
    val unfollow: Boolean,
    @JsonProperty("follow")
    val follow: Boolean,
    @JsonProperty("update")
    val update: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag is stored as an int, 1 for true and 0 for false, in the fixed order unfollow,
        // follow, update.
        parcel.writeInt(if(this.unfollow) 1 else 0)
        parcel.writeInt(if(this.follow) 1 else 0)
        parcel.writeInt(if(this.update) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LocationChannelViewPermissionsV1> {
        override fun createFromParcel(parcel: Parcel): LocationChannelViewPermissionsV1 {
            // Reads the ints back in the same order, and any nonzero value counts as true.
            return LocationChannelViewPermissionsV1(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<LocationChannelViewPermissionsV1?> {
            return arrayOfNulls(size)
        }
    }
}
