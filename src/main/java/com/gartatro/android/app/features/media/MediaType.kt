/*
 * Media kind that can travel in a Parcel or Bundle. It is written as its constant name and read
 * back with valueOf, so renaming a constant breaks reading values parceled under the old name.
 */
package com.gartatro.android.app.features.media

import android.os.Parcel
import android.os.Parcelable

enum class MediaType : Parcelable {
    IMAGE,
    VIDEO,
    ALL;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MediaType> {
        override fun createFromParcel(parcel: Parcel): MediaType {
            return MediaType.valueOf(parcel.readString())
        }

        override fun newArray(size: Int): Array<MediaType?> {
            return arrayOfNulls(size)
        }
    }
}
