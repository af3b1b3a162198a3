/*
 * Carries a group key plus optional name, image, favorite and private flags between Android
 * components as a Parcelable. Parcelling is written by hand, and a marker is used to keep null
 * separate from false.
 */
package com.gartatro.android.app.features.groups

import android.os.Parcel
import android.os.Parcelable

data class GroupParam(
    val groupKey: String,
    val name: String? = null,
    val image: String? = null,
    val isFavorite: Boolean? = null,
    val isPrivate: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(groupKey)
        out.writeString(name)
        out.writeString(image)
        // Each nullable flag is written as a presence int, then the value only if present. For
        // example, null writes just 0, true writes 1 then 1, and false writes 1 then 0.
        if (isFavorite == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isFavorite) 1 else 0)
        }
        if (isPrivate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isPrivate) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<GroupParam> {
        /**
         * Reads the fields in the exact order writeToParcel wrote them. For each flag it reads the
         * presence int first and reads a second int only when that is non-zero, so changing one
         * side without the other shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): GroupParam {
            return GroupParam(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) null else {
                    parcel.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<GroupParam?> {
            return arrayOfNulls(size)
        }
    }
}
