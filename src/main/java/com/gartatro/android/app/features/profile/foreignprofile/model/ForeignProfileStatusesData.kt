/*
 * Holds story and online flags for a profile. Each flag is parceled as an int in a fixed order and
 * rebuilt from the same order.
 */
package com.gartatro.android.app.features.profile.foreignprofile.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class ForeignProfileStatusesData(
    @JsonProperty("has_new_stories")
    val hasNewStories: Boolean,
    @JsonProperty("has_stories")
    val hasStories: Boolean,
    @JsonProperty("online")
    val isOnline: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each Boolean is written as 1 or 0, in the order hasNewStories, hasStories, isOnline.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasNewStories) 1 else 0)
        parcel.writeInt(if (hasStories) 1 else 0)
        parcel.writeInt(if (isOnline) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ForeignProfileStatusesData> {
            // Any nonzero int reads back as true, so a written 1 gives true and 0 gives false.
            override fun createFromParcel(parcel: Parcel) = ForeignProfileStatusesData(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<ForeignProfileStatusesData>(size)
        }
    }
}
