/*
 * Models a group-invite push notification. Jackson fills it from the JSON keys version, timestamp,
 * inviter and group_key, ignores any other keys, and passes USER_GROUP_INVITE to the
 * PushNotificationView parent. As a Parcelable, it must be written and read with its four fields
 * in one fixed order.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserGroupInvitePushNotificationV2(
  @JsonProperty("version")
  val version: Long,
  @JsonProperty("timestamp")
  override val timestamp: Date,
  @JsonProperty("inviter")
  val inviter: String,
  @JsonProperty("group_key")
  override val userGroup: String
) : PushNotificationView(
  PushNotificationView.Type.Regular.USER_GROUP_INVITE
), Parcelable, NotificationDateFacade, UserGroupFacadePush {

  override fun describeContents(): Int = 0

  /**
   * The field order here is the parcel format: createFromParcel reads back a long, a Date, then
   * two strings, in exactly this sequence.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(version)
    dest.writeSerializable(timestamp)
    dest.writeString(inviter)
    dest.writeString(userGroup)
  }

  companion object CREATOR : Parcelable.Creator<UserGroupInvitePushNotificationV2> {

    override fun createFromParcel(parcel: Parcel): UserGroupInvitePushNotificationV2 {

      // The Serializable read is cast to Date, so any other object in that position throws. The !!
      // reads throw if a string comes back null.
      return UserGroupInvitePushNotificationV2(
        version = parcel.readLong(),
        timestamp = parcel.readSerializable() as Date,
        inviter = parcel.readString()!!,
        userGroup = parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<UserGroupInvitePushNotificationV2?> {
      return arrayOfNulls(size)
    }
  }
}
