/*
 * Describes an uploaded video post item, read from JSON by Jackson and passed between Android
 * components as a Parcelable. It carries full, preview and miniature images, a list of media
 * files, a duration and optional meta info. writeToParcel and createFromParcel must handle the
 * fields in exactly the same order. The file list is written with its count first, and the
 * optional meta info is written behind a 0/1 presence flag. Nested objects write and read
 * themselves through their own parcel methods.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Jackson can use this name to pick this subtype of MediaData, while the base class is built with
 * Type.UPLOADED_VIDEO.
 */
@JsonTypeName("uploaded_video")
data class UploadedVideoData(
    @JsonProperty("url")
    val url: String,

    @JsonProperty("full")
    override val full: ImageEntity,

    @JsonProperty("preview")
    override val preview: ImageEntity,

    @JsonProperty("miniature")
    override val miniature: ImageEntity,

    @JsonProperty("location")
    override val pathPrefix: String,

    @JsonProperty("files")
    override val files: List<PostMediaFile>,

    @JsonProperty("duration")
    val duration: Int,

    @JsonProperty("media_meta_info")
    val media_meta_info: MediaMetaInfo? = null

) : MediaData(MediaData.Type.UPLOADED_VIDEO), MediaDataPreview, Parcelable
{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        full.writeToParcel(parcel, flags)
        preview.writeToParcel(parcel, flags)
        miniature.writeToParcel(parcel, flags)
        parcel.writeString(pathPrefix)
        // The count lets the reader know how many PostMediaFile entries follow; an empty list
        // writes only 0.
        parcel.writeInt(files.size)
        for (f in files) {
            f.writeToParcel(parcel, flags)
        }
        parcel.writeInt(duration)
        // A 0/1 flag marks whether meta info follows, and the reader checks it before reading that
        // object.
        if (media_meta_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            media_meta_info.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UploadedVideoData> {
        override fun createFromParcel(parcel: Parcel): UploadedVideoData {
            // The !! throws if the parcel holds null, but writeToParcel always writes the non-null
            // url here.
            val url = parcel.readString()!!
            val full = ImageEntity.CREATOR.createFromParcel(parcel)
            val preview = ImageEntity.CREATOR.createFromParcel(parcel)
            val miniature = ImageEntity.CREATOR.createFromParcel(parcel)
            val pathPrefix = parcel.readString()!!
            val fileCount = parcel.readInt()
            // The list is sized to the count, so a count of 3 runs the loop for i = 0, 1 and 2.
            val files = ArrayList<PostMediaFile>(fileCount)
            for (i in 0..< fileCount) {
                files.add(PostMediaFile.CREATOR.createFromParcel(parcel))
            }
            val duration = parcel.readInt()

            // A flag of 0 means no object was written, so nothing more is read.
            val media_meta_info = if (parcel.readInt() == 0) {
                null
            } else {
                MediaMetaInfo.CREATOR.createFromParcel(parcel)
            }

            return UploadedVideoData(url, full, preview, miniature, pathPrefix, files, duration, media_meta_info)
        }

        override fun newArray(size: Int): Array<UploadedVideoData?> {
            return arrayOfNulls(size)
        }
    }
}
