/*
 * Carries notification and invitation version counters together with unseen counts. Jackson reads
 * them from JSON through the snake_case property names, and they pass between Android components
 * as a Parcelable. writeToParcel and createFromParcel must handle the six fields in the same order
 * and with the same types, or values land in the wrong fields.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON fields are skipped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationVersion(
    @JsonProperty("current_notification_version")
    val currentNotificationVersion: Long,

    @JsonProperty("last_seen_notification_version")
    val lastSeenNotificationVersion: Long,

    @JsonProperty("current_invitation_version")
    val currentInvitationVersion: Long,

    @JsonProperty("last_seen_invitation_version")
    val lastSeenInvitationVersion: Long,

    @JsonProperty("unseen_notification_count")
    val unseenNotificationCount: Int,

    @JsonProperty("unseen_invitation_count")
    val unseenInvitationCount: Int,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(currentNotificationVersion)
        parcel.writeLong(lastSeenNotificationVersion)
        parcel.writeLong(currentInvitationVersion)
        parcel.writeLong(lastSeenInvitationVersion)
        parcel.writeInt(unseenNotificationCount)
        parcel.writeInt(unseenInvitationCount)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class, which
     * Android's Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<NotificationVersion> {
        /**
         * Arguments are read positionally, four longs and then two ints, mirroring the order in
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) =
            NotificationVersion(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
            )

        override fun newArray(size: Int): Array<NotificationVersion?> = arrayOfNulls(size)
    }
}
