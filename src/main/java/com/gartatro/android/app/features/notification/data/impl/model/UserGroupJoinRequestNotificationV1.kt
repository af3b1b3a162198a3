/*
 * Models a group join-request notification where the group and the requester arrive as nested
 * objects rather than plain keys. Jackson maps version, timestamp, group and requester from JSON,
 * ignores other keys, and tags the InvitationViewV1 parent as GROUP_JOIN_REQUEST. Parceling writes
 * and then reads a long, a Date and two nested Parcelables, in that order.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.UserGroupWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserGroupJoinRequestNotificationV1(
  @JsonProperty("version")
  val version: Long,
  @JsonProperty("timestamp")
  val timestamp: Date,
  @JsonProperty("group")
  val group: UserGroupWithPostDatesMetaViewV1,
  @JsonProperty("requester")
  val requester: UserWithPostDatesMetaViewV1
) : InvitationViewV1(
  InvitationViewV1.Type.GROUP_JOIN_REQUEST
), Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(version)
    dest.writeSerializable(timestamp)
    // writeParcelable stores the nested object's class name along with its data, so the reader can
    // rebuild the right concrete type.
    dest.writeParcelable(group, flags)
    dest.writeParcelable(requester, flags)
  }

  companion object CREATOR : Parcelable.Creator<UserGroupJoinRequestNotificationV1> {

    override fun createFromParcel(parcel: Parcel): UserGroupJoinRequestNotificationV1 {
      // This class's class loader resolves the nested types' classes. The !! turns a null read
      // into an exception rather than a model with no group or requester.
      return UserGroupJoinRequestNotificationV1(
        version = parcel.readLong(),
        timestamp = parcel.readSerializable() as Date,
        group = parcel.readParcelable(UserGroupJoinRequestNotificationV1::class.java.classLoader)!!,
        requester = parcel.readParcelable(UserGroupJoinRequestNotificationV1::class.java.classLoader)!!
      )
    }

    override fun newArray(size: Int): Array<UserGroupJoinRequestNotificationV1?> {
      return arrayOfNulls(size)
    }
  }
}
