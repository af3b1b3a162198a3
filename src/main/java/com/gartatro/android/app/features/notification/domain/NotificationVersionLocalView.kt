/*
 * Holds the current notification and invitation versions with their unseen counts, all zero by
 * default, and moves them across a Parcel. writeToParcel writes two longs then two ints, and
 * CREATOR reads them back in that same order.
 */
package com.gartatro.android.app.features.notification.domain

import android.os.Parcel
import android.os.Parcelable

data class NotificationVersionLocalView(
    val currentNotificationVersion: Long = 0L,
    val currentInvitationVersion: Long = 0L,
    val unseenNotificationCount: Int = 0,
    val unseenInvitationCount: Int = 0
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Order matters: both versions are longs and both counts are ints, so swapping two same-typed
     * lines here would silently swap their values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(currentNotificationVersion)
        parcel.writeLong(currentInvitationVersion)
        parcel.writeInt(unseenNotificationCount)
        parcel.writeInt(unseenInvitationCount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationVersionLocalView> {
            // Reads must stay in the same order as writeToParcel.
            override fun createFromParcel(parcel: Parcel): NotificationVersionLocalView {
                return NotificationVersionLocalView(
                    currentNotificationVersion = parcel.readLong(),
                    currentInvitationVersion = parcel.readLong(),
                    unseenNotificationCount = parcel.readInt(),
                    unseenInvitationCount = parcel.readInt(),
                )
            }
            override fun newArray(size: Int): Array<NotificationVersionLocalView?> {
                return arrayOfNulls(size)
            }
        }
    }
}
