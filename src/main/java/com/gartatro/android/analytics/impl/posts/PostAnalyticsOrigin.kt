/*
 * Lets a post's origin, a type and an id, travel through a Parcel. writeToParcel writes the type's
 * enum name and then the id, and CREATOR reads them back in that same order.
 */
package com.gartatro.android.analytics.impl.posts

import android.os.Parcel
import android.os.Parcelable

data class PostAnalyticsOrigin(val type: PostAnalyticsOriginType, val id: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostAnalyticsOrigin> {
            // valueOf throws if the string is not a PostAnalyticsOriginType name.
            override fun createFromParcel(parcel: Parcel) = PostAnalyticsOrigin(
                    type = PostAnalyticsOriginType.valueOf(parcel.readString()),
                    id = parcel.readString()
            )

            override fun newArray(size: Int): Array<PostAnalyticsOrigin?> = arrayOfNulls(size)
        }
    }
}
