/*
 * Media of type EMBEDDED_AUDIO holding a provider schema and name, plus an optional cover image
 * and an optional extra params string, mapped to JSON under the type name embedded_audio. For
 * parcelling, the cover is written inline into the same parcel instead of as a separate
 * Parcelable.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("embedded_audio")
data class EmbeddedAudioData(
    @JsonProperty("provider_schema")
    val providerSchema: String,
    @JsonProperty("provider_name")
    val providerName: String,
    @JsonProperty("cover_image")
    val cover: ImageEntity? = null,
    @JsonProperty("additional_params")
    val extraParams: String? = null,
) : MediaData(type = MediaData.Type.EMBEDDED_AUDIO), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(providerSchema)
        parcel.writeString(providerName)
        // The 0 or 1 marker tells createFromParcel whether ImageEntity data follows; without it
        // the reader could not tell where the cover ends and extraParams begins.
        if (cover == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cover.writeToParcel(parcel, flags)
        }
        // writeString accepts null, so extraParams needs no marker and readString gives the null
        // back.
        parcel.writeString(extraParams)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmbeddedAudioData> {
        override fun createFromParcel(parcel: Parcel): EmbeddedAudioData {
            // Reads in the order writeToParcel wrote: schema, name, marker plus any cover, then
            // extraParams.
            return EmbeddedAudioData(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ImageEntity.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EmbeddedAudioData?> {
            return arrayOfNulls(size)
        }
    }
}
