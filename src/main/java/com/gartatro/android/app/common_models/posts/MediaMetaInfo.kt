/*
 * Collects optional facts about a media item: detected metadata, legacy color info and a place.
 * Any of the three may be absent. In the parcel, each field is preceded by an int flag: 0 means
 * null, and 1 means the object's own bytes follow. createFromParcel reads the flags and objects in
 * the same order writeToParcel wrote them, so changing the field order in one method without the
 * other corrupts every later read.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.LegacyColorInfo

data class MediaMetaInfo(
    @JsonProperty("detected_meta_info")
    val metaInfo: DetectedMediaMetaInfo? = null,
    @JsonProperty("color_info")
    val colorInfo: LegacyColorInfo? = null,
    @JsonProperty("geo_coordinates")
    val place: Place? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag lets a null field be written, because a child's writeToParcel cannot be called
        // on null. For example, with only colorInfo set, the parcel holds 0, then 1 and the
        // colorInfo bytes, then 0.
        if (metaInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            metaInfo.writeToParcel(out, flags)
        }
        if (colorInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            colorInfo.writeToParcel(out, flags)
        }
        if (place == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            place.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MediaMetaInfo> {
        override fun createFromParcel(parcel: Parcel): MediaMetaInfo {
            return MediaMetaInfo(
                metaInfo = if (parcel.readInt() == 0)
                    null
                else
                    DetectedMediaMetaInfo.createFromParcel(parcel),
                colorInfo = if (parcel.readInt() == 0)
                    null
                else
                    LegacyColorInfo.createFromParcel(parcel),
                place = if (parcel.readInt() == 0)
                    null
                else
                    Place.createFromParcel(parcel)
            )
        }

        /**
         * The array is sized for the caller and holds only nulls until the caller fills it.
         */
        override fun newArray(size: Int): Array<MediaMetaInfo?> = arrayOfNulls(size)
    }
}
