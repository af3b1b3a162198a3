/*
 * Models a scheduled push notification that proposes making a first post, built from JSON. It
 * holds a text id and a timestamp kept as a String rather than a Date. Parcel writing and reading
 * keep the order text id, then timestamp.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MakeFirstPostProposalScheduledNotification(
    @JsonProperty("notification_text_id") override val notificationTextId: String,
    @JsonProperty("timestamp") override val timestamp: String
) : PushNotificationView(Type.Scheduled.MAKE_FIRST_POST_PROPOSAL), ScheduledNotificationFacadePush {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notificationTextId)
        // The timestamp is written as a plain string, unlike the Serializable Date used by the
        // follow models.
        parcel.writeString(timestamp)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MakeFirstPostProposalScheduledNotification> {
            // Reads the two strings in the order they were written. A null string makes the !!
            // throw.
            override fun createFromParcel(parcel: Parcel) = MakeFirstPostProposalScheduledNotification(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<MakeFirstPostProposalScheduledNotification?>(size)
        }
    }
}
