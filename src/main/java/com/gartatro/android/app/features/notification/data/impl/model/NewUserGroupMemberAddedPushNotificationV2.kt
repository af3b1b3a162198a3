/*
 * Push counterpart of the member-added notification. It carries only two strings: the new member
 * and the group key, which is exposed as userGroup to satisfy UserGroupFacadePush. The parcel
 * layout is version, timestamp, new member, then group key. writeToParcel and createFromParcel
 * must keep that order in step.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * Push оповещение о новом пользователе в группе друзей
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NewUserGroupMemberAddedPushNotificationV2(
    @JsonProperty("version")
    val version: Long,

    @JsonProperty("timestamp")
    override val timestamp: Date,

    @JsonProperty("new_member")
    val newMember: String,

    @JsonProperty("group_key")
    override val userGroup: String

) : PushNotificationView(
        PushNotificationView.Type.Regular.NEW_USER_GROUP_MEMBER_ADDED),
        Parcelable, NotificationDateFacade, UserGroupFacadePush {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The two strings are written in this order, and createFromParcel reads them back in the same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(version)
        parcel.writeSerializable(timestamp)
        parcel.writeString(newMember)
        parcel.writeString(userGroup)
    }

    companion object CREATOR : Parcelable.Creator<NewUserGroupMemberAddedPushNotificationV2> {
        override fun createFromParcel(parcel: Parcel): NewUserGroupMemberAddedPushNotificationV2 {
            // The first readString fills newMember and the second fills userGroup. If the parcel
            // has a null string in either slot, !! throws.
            return NewUserGroupMemberAddedPushNotificationV2(
              parcel.readLong(), // version
              parcel.readSerializable() as Date, // timestamp
              parcel.readString()!!,
              parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NewUserGroupMemberAddedPushNotificationV2?> {
            return arrayOfNulls(size)
        }

    }
}
