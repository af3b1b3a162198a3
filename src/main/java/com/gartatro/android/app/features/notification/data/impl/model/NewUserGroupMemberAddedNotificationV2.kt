/*
 * Holds a notification that a new member was added to a user group, read from JSON by Jackson with
 * unknown keys ignored and passed between Android components as a Parcelable. writeToParcel writes
 * version, timestamp, new member and group in that order, and CREATOR.createFromParcel reads them
 * back in that same order. Any field added or reordered in one must be matched in the other.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.UserGroupWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import java.util.Date

/**
 * Оповещение о новом пользователе в группе друзей
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NewUserGroupMemberAddedNotificationV2(
  @JsonProperty("version")
  val version: Long,

  @JsonProperty("timestamp")
  override val timestamp: Date,

  @JsonProperty("new_member")
  val newMember: UserWithPostDatesMetaViewV1,

  @JsonProperty("group")
  val userGroup: UserGroupWithPostDatesMetaViewV1

) : NotificationViewV2(NotificationViewV2.Type.USER_GROUP_NEW_MEMBER_ADDED), Parcelable,
  NotificationDateFacade {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The Date goes through Java serialization. The two nested views are written with
   * writeParcelable, which also records their class so the reader can rebuild them.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(version)
    parcel.writeSerializable(timestamp)
    parcel.writeParcelable(newMember, flags)
    parcel.writeParcelable(userGroup, flags)
  }

  companion object CREATOR : Parcelable.Creator<NewUserGroupMemberAddedNotificationV2> {
    override fun createFromParcel(parcel: Parcel): NewUserGroupMemberAddedNotificationV2 {
      // Constructor arguments are evaluated left to right, so the reads follow the write order. A
      // missing nested view makes the !! throw, and a non-Date value makes the cast throw.
      return NewUserGroupMemberAddedNotificationV2(
          parcel.readLong(),  // version
          parcel.readSerializable() as Date,  // timestamp
          parcel.readParcelable<UserWithPostDatesMetaViewV1>(NewUserGroupMemberAddedNotificationV2::class.java.classLoader)!!,  // newMember
          parcel.readParcelable<UserGroupWithPostDatesMetaViewV1>(NewUserGroupMemberAddedNotificationV2::class.java.classLoader)!!
      )
    }

    override fun newArray(size: Int): Array<NewUserGroupMemberAddedNotificationV2?> {
      return arrayOfNulls(size)
    }

  }
}
