/*
 * Models a push notification asking to join a user group. Jackson fills it from the JSON keys
 * version, timestamp, requester and group_key, ignores any others, and passes
 * USER_GROUP_JOIN_REQUEST to the PushNotificationView parent. Both the requester and the group
 * arrive as plain strings.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserGroupJoinRequestPushNotificationV2(
  @JsonProperty("version")
  val version: Long,
  @JsonProperty("timestamp")
  override val timestamp: Date,
  @JsonProperty("requester")
  val requester: String,
  @JsonProperty("group_key")
  override val userGroup: String
) : PushNotificationView(
  PushNotificationView.Type.Regular.USER_GROUP_JOIN_REQUEST
), Parcelable, NotificationDateFacade, UserGroupFacadePush {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(version)
    dest.writeSerializable(timestamp)
    dest.writeString(requester)
    dest.writeString(userGroup)
  }

  companion object CREATOR : Parcelable.Creator<UserGroupJoinRequestPushNotificationV2> {

    override fun createFromParcel(parcel: Parcel): UserGroupJoinRequestPushNotificationV2 {

      // Reads follow writeToParcel's order: long, Date, requester, then userGroup. Swapping the
      // two string reads would silently exchange requester and group, and the !! throws if either
      // string was null.
      return UserGroupJoinRequestPushNotificationV2(
        version = parcel.readLong(),
        timestamp = parcel.readSerializable() as Date,
        requester = parcel.readString()!!,
        userGroup = parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<UserGroupJoinRequestPushNotificationV2?> {
      return arrayOfNulls(size)
    }
  }
}
