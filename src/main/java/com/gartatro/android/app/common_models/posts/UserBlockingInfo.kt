/*
 * Holds the blocking relation between two user keys, read from JSON by Jackson and passed between
 * Android components as a Parcelable. createFromParcel must read the four fields in the same order
 * that writeToParcel writes them.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class UserBlockingInfo(
    @JsonProperty("blocker")
    val blockerKey: String,

    @JsonProperty("blocked")
    val blockedKey: String,

    @JsonProperty("direct_blocking")
    val isDirectBlocking: Boolean,

    @JsonProperty("reverse_blocking")
    val isReverseBlocking: Boolean

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(blockerKey)
        parcel.writeString(blockedKey)
        // Each flag is stored as 1 for true and 0 for false, and the reader treats any nonzero int
        // as true.
        parcel.writeInt(if (isDirectBlocking) 1 else 0)
        parcel.writeInt(if (isReverseBlocking) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<UserBlockingInfo> {
        override fun createFromParcel(parcel: Parcel): UserBlockingInfo {
            // Kotlin evaluates arguments from left to right, so the reads run in write order:
            // blocker, blocked, direct, reverse.
            return UserBlockingInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserBlockingInfo?> {
            return arrayOfNulls(size)
        }
    }
}
