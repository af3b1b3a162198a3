/*
 * A tag showing a temperature string at a given position on a post, typed as TEMPERATURE for JSON
 * and Parcel use.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("temperature_tag")
data class TemperatureTag(
    @JsonProperty("temperature")
    val temperature: String,
    @JsonProperty("position")
    val position: TagPosition
) : TagData(type = Type.TEMPERATURE), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel layout is the temperature string followed by the TagPosition layout; the type is
        // not written because the constructor fixes it.
        dest.writeString(temperature)
        position.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemperatureTag> =
            object : Parcelable.Creator<TemperatureTag> {
                override fun createFromParcel(source: Parcel): TemperatureTag = TemperatureTag(
                        source.readString() as String,
                        TagPosition.CREATOR.createFromParcel(source)
                )

                override fun newArray(size: Int): Array<TemperatureTag?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
