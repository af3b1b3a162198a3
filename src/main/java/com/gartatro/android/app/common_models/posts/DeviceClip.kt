/*
 * A clip of type DEVICE made of a key and a list of media strings, mapped to JSON under the type
 * name device and parcelled as a string followed by a string list.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("device")
data class DeviceClip(
    @JsonProperty("key")
    val key: String,
    @JsonProperty("media")
    val media: List<String>
) : ClipView(ClipView.Type.DEVICE), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeStringList(media)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceClip> {
        override fun createFromParcel(parcel: Parcel): DeviceClip {
            // createStringArrayList reads back the list that writeStringList wrote, in the same
            // order as the key.
            return DeviceClip(parcel.readString()!!, parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<DeviceClip?> {
            return arrayOfNulls(size)
        }
    }
}
