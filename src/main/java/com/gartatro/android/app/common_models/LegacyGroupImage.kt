/*
 * Describes a group image, mapped from JSON and made Parcelable for passing between Android
 * components. writeToParcel stores link, mini, pathPrefix, a file count followed by each file,
 * then a presence flag and the optional color info; createFromParcel reads that same sequence, so
 * the two must change together.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class LegacyGroupImage(
    @JsonProperty("link") val link: String,
    @JsonProperty("mini") val mini: String?,
    @JsonProperty("location") val pathPrefix: String?,
    @JsonProperty("files") val files: List<LegacyGroupMediaFile>,
    @JsonProperty("color_info") val colorInfo: LegacyColorInfo?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(mini)
        parcel.writeString(pathPrefix)

        // The count goes first so createFromParcel knows how many file records to read back.
        parcel.writeInt(files.size)
        for (file in files) {
            file.writeToParcel(parcel, flags)
        }

        // The local copy lets the null check smart-cast the property.
        val colorInfo = colorInfo
        // 0 marks absent color info and 1 a present one; e.g. a null colorInfo writes just a
        // single 0.
        if (colorInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            colorInfo.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LegacyGroupImage> {
        override fun createFromParcel(parcel: Parcel): LegacyGroupImage {
            val link = parcel.readString()!!
            val mini = parcel.readString()
            val pathPrefix = parcel.readString()

            val filesSize = parcel.readInt()
            val files = ArrayList<LegacyGroupMediaFile>(filesSize)
            for (i in 0 until filesSize) {
                files.add(LegacyGroupMediaFile.CREATOR.createFromParcel(parcel))
            }

            // Any nonzero flag is read as present.
            val colorInfo = if (parcel.readInt() == 0) {
                null
            } else {
                LegacyColorInfo.CREATOR.createFromParcel(parcel)
            }
            return LegacyGroupImage(link, mini, pathPrefix, files, colorInfo)
        }

        override fun newArray(size: Int) = arrayOfNulls<LegacyGroupImage>(size)
    }
}
