/*
 * Describes an image attachment, chosen by Jackson as the "image" subtype of MediaData, with full,
 * preview and miniature renditions, a path prefix read from the "location" key, a file list, and
 * optional tags, original, meta info and GIF flag. writeToParcel and CREATOR form one hand-written
 * Parcel format, so every field must be written and read in the same order. Each nullable nested
 * field is preceded by an int flag, 0 for null and 1 for present, and each list by its element
 * count.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("image")
data class ImageMediaData(
        @JsonProperty("full") override val full: ImageEntity,
        @JsonProperty("preview") override val preview: ImageEntity,
        @JsonProperty("miniature") override val miniature: ImageEntity,
        @JsonProperty("location") override val pathPrefix: String,
        @JsonProperty("tags") val tags: List<TagData>? = null,
        @JsonProperty("original_url") val originalUrl: String? = null,
        @JsonProperty("original") val original: ImageEntity? = null,
        @JsonProperty("media_meta_info") val media_meta_info: MediaMetaInfo? = null,
        @JsonProperty("files") override val files: List<PostMediaFile>,
        @JsonProperty("gif") val isGif: Boolean? = null
) : MediaData(MediaData.Type.IMAGE), MediaDataPreview, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        full.writeToParcel(parcel, flags)
        preview.writeToParcel(parcel, flags)
        miniature.writeToParcel(parcel, flags)
        parcel.writeString(pathPrefix)
        // Tags take a presence flag and then a count: two tags write 1, 2 and then two
        // parcelables, null writes a single 0, and an empty list writes 1, 0.
        if (tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tags.count())
            // writeParcelable also records each element's class, so the reader needs a class
            // loader, while the other nested fields are written inline through their own
            // writeToParcel.
            tags.forEach { parcel.writeParcelable(it, flags) }
        }
        // writeString encodes null itself, so originalUrl needs no presence flag.
        parcel.writeString(originalUrl)
        if (original == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            original.writeToParcel(parcel, flags)
        }
        if (media_meta_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            media_meta_info.writeToParcel(parcel, flags)
        }
        // files is non-null, so only its count is written ahead of the entries.
        parcel.writeInt(files.count())
        files.forEach { it.writeToParcel(parcel, flags) }
        // Tri-state flag: 0 for null, otherwise 1 followed by 1 for true or 0 for false.
        if (isGif == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isGif) 1 else 0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ImageMediaData> = object : Parcelable.Creator<ImageMediaData> {
            override fun createFromParcel(parcel: Parcel): ImageMediaData {
                with(parcel) {
                    return ImageMediaData(
                            ImageEntity.CREATOR.createFromParcel(parcel),
                            ImageEntity.CREATOR.createFromParcel(parcel),
                            ImageEntity.CREATOR.createFromParcel(parcel),
                            readString()!!,
                            if (readInt() == 0) null else {
                                // The tag count is read only after a non-zero presence flag.
                                arrayListOf<TagData>().apply {
                                    repeat(parcel.readInt()) {
                                        add(readParcelable(ImageMediaData::class.java.classLoader))
                                    }
                                }
                            },
                            readString(),
                            if (parcel.readInt() == 0) null else ImageEntity.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() == 0) null else MediaMetaInfo.CREATOR.createFromParcel(parcel),
                            arrayListOf<PostMediaFile>().apply {
                                repeat(parcel.readInt()) {
                                    add(PostMediaFile.CREATOR.createFromParcel(parcel))
                                }
                            },
                            if (readInt() == 0) null else readInt() != 0
                    )
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<ImageMediaData>(size)
        }
    }
}
