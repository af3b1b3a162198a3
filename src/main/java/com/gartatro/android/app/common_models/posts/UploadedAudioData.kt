/*
 * Media data for an uploaded audio file, holding its URL, a duration and optional media meta info,
 * named uploaded_audio for Jackson and passed through Parcels with the UPLOADED_AUDIO type.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("uploaded_audio")
data class UploadedAudioData(
    @JsonProperty("url")
    val url: String,
    @JsonProperty("duration")
    val duration: Int,
    @JsonProperty("media_meta_info")
    val media_meta_info: MediaMetaInfo? = null
) : MediaData(Type.UPLOADED_AUDIO), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeInt(duration)
        // A 1 or 0 flag marks whether meta info follows, so the reader can tell null from present
        // data; with no meta info the Parcel holds url, duration, then 0.
        media_meta_info?.let {
            dest.writeInt(1)
            media_meta_info.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadedAudioData> =
            object : Parcelable.Creator<UploadedAudioData> {
                override fun createFromParcel(source: Parcel): UploadedAudioData = UploadedAudioData(
                    source.readString() as String,
                    source.readInt(),
                    if (source.readInt() == 0) null else MediaMetaInfo.CREATOR.createFromParcel(source)
                )

                override fun newArray(size: Int): Array<UploadedAudioData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
