/*
 * Holds a detected label, its probability and an NSFW flag, read from JSON by field name and
 * passed between Android components as a Parcelable.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class DetectedMediaMetaInfo(
    @JsonProperty("label")
    val label: String,
    @JsonProperty("label_probability")
    val label_probability: Double,
    @JsonProperty("nsfw")
    val isNSFW: Boolean,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeDouble(label_probability)
        // The flag is written as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isNSFW) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetectedMediaMetaInfo> {
        override fun createFromParcel(parcel: Parcel): DetectedMediaMetaInfo {
            // Reads in the exact order writeToParcel wrote: string, double, int; a different order
            // would scramble the fields.
            return DetectedMediaMetaInfo(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DetectedMediaMetaInfo?> {
            return arrayOfNulls(size)
        }
    }
}
