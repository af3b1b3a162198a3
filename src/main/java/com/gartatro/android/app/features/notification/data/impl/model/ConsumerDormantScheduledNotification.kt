/*
 * Holds a scheduled consumer-dormant notification whose text id and timestamp both arrive as JSON
 * strings. Unlike the chat notifications, the timestamp stays a String rather than a Date, so the
 * parcel carries just two strings. It overrides the parcel methods, and CREATOR rebuilds it by
 * reading the strings in the order they were written.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ConsumerDormantScheduledNotification(
        @JsonProperty("notification_text_id")
        override val notificationTextId: String,

        @JsonProperty("timestamp")
        override val timestamp: String) : PushNotificationView(PushNotificationView.Type.Scheduled.CONSUMER_DORMANT), ScheduledNotificationFacadePush {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(notificationTextId)
        // Written after the text id, so createFromParcel takes the second string as the timestamp.
        out.writeString(timestamp)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsumerDormantScheduledNotification> {

            override fun createFromParcel(parcel: Parcel): ConsumerDormantScheduledNotification = ConsumerDormantScheduledNotification(
                    parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<ConsumerDormantScheduledNotification?> = arrayOfNulls(size)
        }
    }
}
