/*
 * Maps a JSON media file entry of link, height and width, and writes it to a Parcel in that order,
 * which the Parcel constructor reads back the same way.
 */
package com.gartatro.android.app.common_models.categories

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class CategoryMediaFile(
    @JsonProperty("link")
    val link: String,
    @JsonProperty("height")
    val height: Int,
    @JsonProperty("width")
    val width: Int,

    ) : Parcelable {
    /**
     * Reads in writeToParcel's order, so link, then height, then width; the non-null assertion
     * throws if a null string sits in the link slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeInt(height)
        parcel.writeInt(width)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CategoryImage calls this to rebuild each file in its list, and Android uses it to unparcel
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<CategoryMediaFile> {
        override fun createFromParcel(parcel: Parcel): CategoryMediaFile {
            return CategoryMediaFile(parcel)
        }

        override fun newArray(size: Int): Array<CategoryMediaFile?> {
            return arrayOfNulls(size)
        }
    }

}
