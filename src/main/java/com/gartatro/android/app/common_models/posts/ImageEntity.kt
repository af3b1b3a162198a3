/*
 * Holds an image URL and its dimensions, mapped from JSON by Jackson and flattened into an Android
 * Parcel in a fixed order: the URL string, then the dimensions written inline.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.Dimensions

data class ImageEntity(
        @JsonProperty("url") val url: String,
        @JsonProperty("dimensions") val dimensions: Dimensions
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        dimensions.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ImageEntity> = object : Parcelable.Creator<ImageEntity> {
            // Must read in the same order as writeToParcel; the !! throws if the URL slot holds
            // null.
            override fun createFromParcel(parcel: Parcel) = ImageEntity(
                    parcel.readString()!!,
                    Dimensions.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<ImageEntity>(size)
        }
    }
}
