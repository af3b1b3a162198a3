/*
 * Holds a scheduled creator-dormant notification that is parsed from JSON with two string fields,
 * a text id and a timestamp, and is tagged with the CREATOR_DORMANT scheduled type. It is
 * flattened to a parcel as two strings, and CREATOR rebuilds it by reading them by position.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CreatorDormantScheduledNotification(
        @JsonProperty("notification_text_id")
        override val notificationTextId: String,

        @JsonProperty("timestamp")
        override val timestamp: String) : PushNotificationView(PushNotificationView.Type.Scheduled.CREATOR_DORMANT), ScheduledNotificationFacadePush {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(notificationTextId)
        out.writeString(timestamp)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CreatorDormantScheduledNotification> {

            // The arguments are matched by position, so swapping the two writes in writeToParcel
            // would silently swap the text id and the timestamp.
            override fun createFromParcel(parcel: Parcel): CreatorDormantScheduledNotification = CreatorDormantScheduledNotification(
                    parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<CreatorDormantScheduledNotification?> = arrayOfNulls(size)
        }
    }
}
