/*
 * Holds an embedded video's Android and original links, three image renditions, a path prefix,
 * media files and optional meta info, deserialized from JSON and passed between Android components
 * as a Parcelable. Jackson maps the snake_case keys onto the fields and tags the object as
 * embedded_video. writeToParcel and CREATOR.createFromParcel must handle the fields in one fixed
 * order, with a count before the file list and a 0/1 flag before the meta info.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * The android_url key feeds url, while web_url and ios_url are ignored by Jackson, so they are
 * neither kept nor written back.
 */
@JsonTypeName("embedded_video")
@JsonIgnoreProperties("web_url", "ios_url")
data class EmbeddedVideoData(
    @JsonProperty("android_url")
    val url: String,
    @JsonProperty("original_url")
    val originalUrl: String,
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
    @JsonProperty("media_meta_info")
    val media_meta_info: MediaMetaInfo? = null
) : MediaData(MediaData.Type.EMBEDDED_VIDEO), MediaDataPreview, Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmbeddedVideoData> {
            // Reads fields in exactly the order writeToParcel writes them, so one mismatch shifts
            // every later read; a null string fails at the !! check.
            override fun createFromParcel(parcel: Parcel): EmbeddedVideoData {
                return EmbeddedVideoData(
                    url = parcel.readString()!!,
                    originalUrl = parcel.readString()!!,
                    full = ImageEntity.CREATOR.createFromParcel(parcel),
                    preview = ImageEntity.CREATOR.createFromParcel(parcel),
                    miniature = ImageEntity.CREATOR.createFromParcel(parcel),
                    pathPrefix = parcel.readString()!!,
                    files = List(parcel.readInt()) {
                        // Called once per index, so a stored count of 3 reads three consecutive
                        // file entries.
                        PostMediaFile.CREATOR.createFromParcel(parcel)
                    },
                    media_meta_info = if (parcel.readInt() == 0) {
                        null
                    } else {
                        MediaMetaInfo.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<EmbeddedVideoData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added here must be read at the same position in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(originalUrl)
        full.writeToParcel(dest, flags)
        preview.writeToParcel(dest, flags)
        miniature.writeToParcel(dest, flags)
        dest.writeString(pathPrefix)
        // The size goes first so the reader knows how many file entries to consume before the meta
        // info flag.
        dest.writeInt(files.size)
        files.forEach { it.writeToParcel(dest, flags) }
        // A leading flag tells the reader whether the optional meta info follows
        if (media_meta_info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            media_meta_info.writeToParcel(dest, flags)
        }
    }
}
