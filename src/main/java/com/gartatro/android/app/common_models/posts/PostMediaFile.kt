/*
 * Describes one media file of a post, read from JSON with unknown keys ignored and passed between
 * Android components as a Parcelable. The writer and CREATOR exchange name, tags, dimensions and
 * duration in that order, and each optional value is preceded by a presence flag.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.Dimensions

@JsonIgnoreProperties(ignoreUnknown = true)
data class PostMediaFile(
        @JsonProperty("name") val name: String,
        @JsonProperty("tags") val tags: List<String>?,
        @JsonProperty("dimensions") val dimensions: Dimensions? = null,
        @JsonProperty("duration") val durationInMillis: Long? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // A null tag list is written as a negative length, so createStringArrayList gives back
        // null rather than an empty list.
        parcel.writeStringList(tags)
        dimensions.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        durationInMillis.let {
            // For a duration of 1500 ms the parcel gets int 1 and then long 1500. For null it gets
            // only int 0, so the reader skips readLong and stays aligned.
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostMediaFile> {
        override fun createFromParcel(parcel: Parcel): PostMediaFile {
            return PostMediaFile(
                    parcel.readString()!!,
                    parcel.createStringArrayList(),
                    parcel.readInt().let {
                        if (it == 0) null
                        else Dimensions.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readInt().let {
                        if (it == 0) null
                        else parcel.readLong()
                    })
        }

        override fun newArray(size: Int): Array<PostMediaFile?> {
            return arrayOfNulls(size)
        }
    }
}
