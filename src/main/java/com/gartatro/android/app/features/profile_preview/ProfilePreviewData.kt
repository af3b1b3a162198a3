/*
 * Carries the profile shown in a preview dialog across a Bundle with hand-written Parcelable code:
 * writeToParcel emits the fields in a fixed order and CREATOR reads them back in that same order,
 * so both sides must change together.
 */
package com.gartatro.android.app.features.profile_preview

import android.os.Parcel
import android.os.Parcelable
import com.gartatro.android.app.common_models.ChannelKey

data class ProfilePreviewData(
    val channelKey: ChannelKey,
    val username: String,
    val imageUrl: String? = null,
    val userFullName: String? = null,
    val isPrivate: Boolean = false
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(channelKey, flags)
        writeString(username)
        writeString(imageUrl)
        writeString(userFullName)
        // The Boolean travels as an Int, 1 for true and 0 for false; reading treats any nonzero
        // value as true.
        writeInt(if (isPrivate) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfilePreviewData> = object : Parcelable.Creator<ProfilePreviewData> {
            // The username is read with !! because the constructor needs it non-null, while the
            // three nullable strings may come back as null.
            override fun createFromParcel(source: Parcel) = ProfilePreviewData(
                source.readParcelable(ProfilePreviewData::class.java.classLoader),
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<ProfilePreviewData>(size)
        }
    }
}
