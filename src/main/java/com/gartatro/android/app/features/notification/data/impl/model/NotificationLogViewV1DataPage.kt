/*
 * One page of notification-log entries with an optional paging cursor, handed to the DataPage
 * base. In the parcel the cursor comes first, then the entry count, then each entry. The count
 * tells the reader how many entries follow.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage

data class NotificationLogViewV1DataPage(
  @JsonProperty("cursor")
  val cursorValue: Cursor? = null,

  @JsonProperty("values")
  val valuesValue: List<NotificationViewV2> = listOf()

): DataPage<NotificationViewV2>(cursorValue, valuesValue), Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A null cursor is written as null and comes back as null.
    dest.writeParcelable(cursorValue, flags)
    // The count comes before the entries because the reader needs it to know how many to read. For
    // example, three entries are written as 3 followed by three parcelables.
    dest.writeInt(valuesValue.size)
    valuesValue.forEach {
      dest.writeParcelable(it, flags)
    }
  }

  companion object CREATOR : Parcelable.Creator<NotificationLogViewV1DataPage> {
    override fun createFromParcel(parcel: Parcel): NotificationLogViewV1DataPage {

      val cursor = parcel.readParcelable<Cursor>(
        NotificationLogViewV1DataPage::class.java.classLoader)

      val valuesCount = parcel.readInt()
      val values = (0 until valuesCount).map {
        // readParcelable rebuilds each entry from the class recorded by writeParcelable. If an
        // entry comes back null, !! throws.
        parcel.readParcelable<NotificationViewV2>(NotificationLogViewV1DataPage::class.java.classLoader)!!
      }.toList()

      return NotificationLogViewV1DataPage(cursor, values)
    }

    override fun newArray(size: Int): Array<NotificationLogViewV1DataPage?> {
      return arrayOfNulls(size)
    }
  }
}
