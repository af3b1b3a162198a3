/*
 * Carries a sha1 string, a profile string and an int taken from JSON, and parcels them as two
 * strings followed by an int. The Parcel constructor reads them back in that same order, so
 * reordering either side alone breaks the round trip.
 */
package com.gartatro.android.app.common_models.categories

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class StoreRef(
    @JsonProperty("sha1")
    val sha1: String,
    @JsonProperty("profile")
    val profile: String,
    @JsonProperty("magic")
    val magic: Int
) : Parcelable {
    /**
     * The !! reads throw only if a null string was written, which the non-null properties rule
     * out.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(sha1)
            writeString(profile)
            writeInt(magic)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreRef> = object : Parcelable.Creator<StoreRef> {
            override fun createFromParcel(source: Parcel) = StoreRef(source)
            override fun newArray(size: Int) = arrayOfNulls<StoreRef?>(size)
        }
    }
}
