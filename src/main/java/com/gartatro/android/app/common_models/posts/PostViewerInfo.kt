/*
 * Holds a post key with shared, viewed, liked and saved flags, read from JSON and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle
 * fields in the same order: the key string, then four ints, one for each flag.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class PostViewerInfo(
    @JsonProperty("post")
    val postKey: String,

    @JsonProperty("shared")
    val isShared: Boolean,

    @JsonProperty("viewed")
    val isViewed: Boolean,

    @JsonProperty("liked")
    val isLiked: Boolean,

    @JsonProperty("saved")
    val isSaved: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postKey)
        // Booleans are written as ints, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isShared) 1 else 0)
        parcel.writeInt(if (isViewed) 1 else 0)
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeInt(if (isSaved) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostViewerInfo> {
            override fun createFromParcel(parcel: Parcel): PostViewerInfo {
                // The !! throws if the key slot holds null, which cannot happen for a parcel
                // written by writeToParcel because postKey is non-null.
                return PostViewerInfo(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PostViewerInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
