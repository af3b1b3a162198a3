/*
 * A tag showing a date and time at a given position on a post, typed as TIME for JSON and Parcel
 * use.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

import java.util.Date

@JsonTypeName("time_tag")
data class TimeTag(
    @JsonProperty("date_time")
    val timestamp: Date,
    @JsonProperty("position")
    val position: TagPosition
) : TagData(type = Type.TIME), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Date goes through Java serialization, then the TagPosition layout follows;
        // createFromParcel reads both in that order.
        dest.writeSerializable(timestamp)
        position.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeTag> =
            object : Parcelable.Creator<TimeTag> {
                override fun createFromParcel(source: Parcel): TimeTag = TimeTag(
                        source.readSerializable() as Date,
                        TagPosition.CREATOR.createFromParcel(source)
                )

                override fun newArray(size: Int): Array<TimeTag?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
