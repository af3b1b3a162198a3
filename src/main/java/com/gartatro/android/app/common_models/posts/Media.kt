/*
 * Holds one media item of a post: its key, owner id, typed media payload, timestamps and an
 * optional secret, all read from JSON. writeToParcel and CREATOR.createFromParcel walk the fields
 * in the same order (key, owner, data, created, updated, secret), so any new field must go at the
 * same place in both.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

data class Media(
    @JsonProperty("key")
    val key: String,
    @JsonProperty("owner")
    val ownerKey: Long,
    @JsonProperty("media_data")
    val mediaData: MediaData,
    @JsonProperty("created_at")
    val createdAt: Date,
    @JsonProperty("updated_at")
    val updatedAt: Date,
    @JsonProperty("secret")
    val secret: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel): Media {
            return Media(
                key = parcel.readString()!!,
                ownerKey = parcel.readLong(),
                mediaData = parcel.readParcelable(Media::class.java.classLoader)!!,
                createdAt = parcel.readSerializable() as Date,
                updatedAt = parcel.readSerializable() as Date,
                secret = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Media?> =
            arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeLong(ownerKey)
        out.writeParcelable(mediaData, flags)
        out.writeSerializable(createdAt)
        out.writeSerializable(updatedAt)
        out.writeString(secret)
    }

    override fun describeContents(): Int = 0

}
