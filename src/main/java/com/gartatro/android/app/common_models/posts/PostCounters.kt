/*
 * Carries a post's interaction counts, filled by Jackson from JSON and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the six
 * fields in the same order, because the parcel stores only bare values with no names.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class PostCounters(
        @JsonProperty("comments") val comments: Int,
        @JsonProperty("likes") val likes: Int,
        @JsonProperty("post") val post: String,
        @JsonProperty("saves") val saves: Int,
        @JsonProperty("shares") val shares: Int,
        @JsonProperty("views") val views: Int
) : Parcelable {

    /**
     * Fields go out as comments, likes, post, saves, shares, views. Reordering them here without
     * the same change in createFromParcel would shift every value read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(comments)
        parcel.writeInt(likes)
        parcel.writeString(post)
        parcel.writeInt(saves)
        parcel.writeInt(shares)
        parcel.writeInt(views)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostCounters> {
        override fun createFromParcel(parcel: Parcel): PostCounters {
            return PostCounters(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<PostCounters?> {
            return arrayOfNulls(size)
        }
    }
}
