/*
 * Wraps one page of invitation notifications together with a size and two version counters, taken
 * from JSON. The "invitations" page supplies both the nested field and the cursor and values
 * passed to the DataPage parent. When parcelled, the nested page is written first, followed by the
 * three ints.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage

@JsonIgnoreProperties(ignoreUnknown = true)
data class InvitationLogViewV1(
    @JsonProperty("invitations") val notifications: InvitationLogViewV1DataPage,
    @JsonProperty("size") val size: Int,
    @JsonProperty("current_version") val currentVersion: Int,
    @JsonProperty("last_seen_version") val lastSeenVersion: Int
) : DataPage<InvitationViewV1>(notifications.cursor, notifications.values), Parcelable {
    /**
     * Holds the same list as notifications.values, which is also the list given to the parent.
     */
    val data = notifications.values
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nested page goes first, so createFromParcel must read it with
        // InvitationLogViewV1DataPage.CREATOR before the three ints, or the ints would be read
        // from the page's bytes.
        notifications.writeToParcel(dest, flags)
        dest.writeInt(size)
        dest.writeInt(currentVersion)
        dest.writeInt(lastSeenVersion)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvitationLogViewV1> {
            // The arguments are evaluated left to right, so the page is read first and then size,
            // currentVersion and lastSeenVersion, in that order.
            override fun createFromParcel(parcel: Parcel) = InvitationLogViewV1(
                InvitationLogViewV1DataPage.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<InvitationLogViewV1?>(size)
        }
    }
}
