/*
 * Wraps one page of notifications together with a size and two version counters. It exposes the
 * page's cursor and values through its own DataPage base. The parcel layout is the nested page's
 * own layout, followed by size, current version and last-seen version.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage

@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationLogViewV2(
  @JsonProperty("notifications")
  val notifications: NotificationLogViewV1DataPage,

  @JsonProperty("size")
  val size: Int,

  @JsonProperty("current_version")
  val currentVersion: Int,

  @JsonProperty("last_seen_version")
  val lastSeenVersion: Int

): DataPage<NotificationViewV2>(notifications.cursor, notifications.values), Parcelable {

  val data = notifications.values

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {

    // The page is written inline with no class name. For that reason createFromParcel calls
    // NotificationLogViewV1DataPage.createFromParcel directly instead of readParcelable.
    notifications.writeToParcel(dest, flags)

    dest.writeInt(size)
    dest.writeInt(currentVersion)
    dest.writeInt(lastSeenVersion)

  }

  companion object CREATOR : Parcelable.Creator<NotificationLogViewV2> {
    override fun createFromParcel(parcel: Parcel): NotificationLogViewV2 {
      // The arguments are evaluated left to right, so the reads follow the write order: the page,
      // then size, currentVersion and lastSeenVersion.
      return NotificationLogViewV2(
        NotificationLogViewV1DataPage.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<NotificationLogViewV2?> {
      return arrayOfNulls(size)
    }
  }
}
