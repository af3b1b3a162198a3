/*
 * Carries a follower count from JSON and through a Parcel as a single long.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON properties are dropped, so a response carrying more than "count" still deserializes
 * into this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Followers(
    @JsonProperty("count")
    val count: Long
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeLong(count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Followers> = object : Parcelable.Creator<Followers> {

            // Reads the one long that writeToParcel wrote; the Parcel holds no other field for
            // this type.
            override fun createFromParcel(parcel: Parcel): Followers = parcel.run {
                Followers(
                    count = readLong()
                )
            }

            override fun newArray(size: Int): Array<Followers?> = arrayOfNulls(size)
        }
    }
}
