package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Size of an image or video in pixels. The parcel holds height, then width, with no null marker;
 * callers write and read it inline through writeToParcel and CREATOR.
 */
data class Dimensions(
    @JsonProperty("height") val height: Int,
    @JsonProperty("width") val width: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(height)
        parcel.writeInt(width)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Dimensions> {
        override fun createFromParcel(parcel: Parcel): Dimensions =
            Dimensions(height = parcel.readInt(), width = parcel.readInt())

        override fun newArray(size: Int): Array<Dimensions?> = arrayOfNulls(size)
    }
}
