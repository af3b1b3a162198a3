/*
 * Maps a JSON image record of optional store reference, media files, optional location and is_wide
 * flag, and flattens it to an Android Parcel and back. writeToParcel and the Parcel constructor
 * must keep the same field order: a presence int and then the store reference, a count and then
 * each file, the location string, and the flag as an int.
 */
package com.gartatro.android.app.common_models.categories

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class CategoryImage(
    @JsonProperty("store_ref")
    val storeRef: StoreRef? = null,
    @JsonProperty("files")
    val files: List<CategoryMediaFile>,
    @JsonProperty("location")
    val location: String? = null,
    @JsonProperty("is_wide")
    val isWide: Boolean,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        storeRef = if (parcel.readInt() != 0) StoreRef.CREATOR.createFromParcel(parcel) else null,
        files = mutableListOf<CategoryMediaFile>().let {
            // Reads the count written by writeToParcel, then that many files; a count of 0 gives
            // an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                it.add(CategoryMediaFile.CREATOR.createFromParcel(parcel))
            }
            it
        },
        location = parcel.readString(),
        isWide = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        storeRef?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        val size = files.size
        parcel.writeInt(size)
        files.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeString(location)
        // The flag travels as 1 or 0 and is read back as true for any nonzero value.
        parcel.writeInt(if (isWide) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryImage> {
        override fun createFromParcel(parcel: Parcel): CategoryImage {
            return CategoryImage(parcel)
        }

        override fun newArray(size: Int): Array<CategoryImage?> {
            return arrayOfNulls(size)
        }
    }

}
