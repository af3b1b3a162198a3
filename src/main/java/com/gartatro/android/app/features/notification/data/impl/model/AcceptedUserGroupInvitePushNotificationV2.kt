/*
 * Push payload for an accepted user-group invite, parsed by Jackson with unknown fields ignored
 * and parcelable for Android. Both parties are plain strings: the JSON key invited_user becomes
 * recipient, and group_key becomes userGroup, which satisfies UserGroupFacadePush. The type is
 * Type.Regular.ACCEPTED_USER_GROUP_INVITE.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class AcceptedUserGroupInvitePushNotificationV2(
        @JsonProperty("version") val version: Long,
        @JsonProperty("timestamp") override val timestamp: Date,
        @JsonProperty("invited_user") val recipient: String,
        @JsonProperty("group_key") override val userGroup: String
) : PushNotificationView(Type.Regular.ACCEPTED_USER_GROUP_INVITE), Parcelable,
        NotificationDateFacade, UserGroupFacadePush {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(version)
        parcel.writeSerializable(timestamp)
        // recipient is written before userGroup. Because both are strings, reversing the order on
        // one side only would swap the two values silently instead of failing.
        parcel.writeString(recipient)
        parcel.writeString(userGroup)
    }

    companion object CREATOR : Parcelable.Creator<AcceptedUserGroupInvitePushNotificationV2> {
        override fun createFromParcel(parcel: Parcel): AcceptedUserGroupInvitePushNotificationV2 {
            return AcceptedUserGroupInvitePushNotificationV2(parcel.readLong(),
                    parcel.readSerializable() as Date,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AcceptedUserGroupInvitePushNotificationV2?> {
            return arrayOfNulls(size)
        }
    }

}
