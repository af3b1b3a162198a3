/*
 * Holds a post's statistics, with main_comments kept apart from comments, mapped from JSON by
 * Jackson and passed between Android components as a Parcelable. The writer and CREATOR must agree
 * on the order of the seven fields.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class PostStatisticsV1(
        @JsonProperty("main_comments") val mainComments: Int,
        @JsonProperty("comments") val comments: Int,
        @JsonProperty("likes") val likes: Int,
        @JsonProperty("post") val post: String,
        @JsonProperty("saves") val saves: Int,
        @JsonProperty("shares") val shares: Int,
        @JsonProperty("views") val views: Int
) : Parcelable {

    /**
     * Order is mainComments, comments, likes, post, saves, shares, views. Nothing marks which int
     * is which, so swapping any two ints on one side silently swaps those values when they are
     * read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mainComments)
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

    companion object CREATOR : Parcelable.Creator<PostStatisticsV1> {
        override fun createFromParcel(parcel: Parcel): PostStatisticsV1 {
            return PostStatisticsV1(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<PostStatisticsV1?> {
            return arrayOfNulls(size)
        }
    }
}
