/*
 * Carries a cursor and a list of invitations as a DataPage that can be parcelled. The list is
 * written as a count followed by that many Parcelable items, and CREATOR reads it back the same
 * way. For example, two values give the int 2 followed by two parcelled invitations.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage

data class InvitationLogViewV1DataPage(
    @JsonProperty("cursor") val cursorValue: Cursor? = null,
    @JsonProperty("values") val valuesValue: List<InvitationViewV1> = emptyList()
) : DataPage<InvitationViewV1>(cursorValue, valuesValue), Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The cursor may be null, and writeParcelable handles that, so the reader gets null back
        // for it.
        dest.writeParcelable(cursorValue, flags)
        // The count is written first so the reader knows how many items to read back.
        dest.writeInt(valuesValue.size)
        valuesValue.forEach {
            dest.writeParcelable(it, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvitationLogViewV1DataPage> {
            // The list is built with nullable elements because readParcelable returns a nullable
            // value. It is then cast unchecked to List<InvitationViewV1>.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): InvitationLogViewV1DataPage {
                val cursor: Cursor? = parcel.readParcelable(InvitationLogViewV1DataPage::class.java.classLoader)
                val valuesSize = parcel.readInt()
                val values = ArrayList<InvitationViewV1?>(valuesSize)
                var index = 0
                // Reads exactly valuesSize items. A count of 0 skips the loop and yields an empty
                // list.
                while (index != valuesSize) {
                    values.add(parcel.readParcelable(InvitationLogViewV1DataPage::class.java.classLoader))
                    index++
                }
                return InvitationLogViewV1DataPage(cursor, values as List<InvitationViewV1>)
            }

            override fun newArray(size: Int): Array<InvitationLogViewV1DataPage?> = arrayOfNulls(size)
        }
    }
}
