/*
 * Holds one named file with its dimensions, read from JSON by Jackson and passed between Android
 * components as a Parcelable; the name is written first, then the dimensions.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class LegacyGroupMediaFile(
    @JsonProperty("name")
    val name: String,

    @JsonProperty("dimensions")
    val dimensions: Dimensions
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LegacyGroupMediaFile> {
            // Reads fields in the same order writeToParcel writes them, name then dimensions; a
            // null name throws on the non-null assertion.
            override fun createFromParcel(parcel: Parcel) =
                LegacyGroupMediaFile(
                    parcel.readString()!!,
                    Dimensions.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int) = arrayOfNulls<LegacyGroupMediaFile>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        this.dimensions.writeToParcel(dest, flags)
    }
}
