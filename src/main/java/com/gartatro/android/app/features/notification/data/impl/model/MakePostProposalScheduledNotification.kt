/*
 * Holds a scheduled push notification payload with a text id and a timestamp. Jackson fills it
 * from snake_case JSON keys and skips any unknown keys. It passes
 * Type.Scheduled.MAKE_POST_PROPOSAL to PushNotificationView. It can travel through a Parcel:
 * writeToParcel emits both strings, and CREATOR reads them back in the same order.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MakePostProposalScheduledNotification(
    @JsonProperty("notification_text_id")
    override val notificationTextId: String,
    @JsonProperty("timestamp")
    override val timestamp: String,
) : PushNotificationView(Type.Scheduled.MAKE_POST_PROPOSAL),
    ScheduledNotificationFacadePush,
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the argument order in createFromParcel, because reads
        // are positional and carry no names.
        parcel.writeString(notificationTextId)
        parcel.writeString(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MakePostProposalScheduledNotification> {
        override fun createFromParcel(parcel: Parcel): MakePostProposalScheduledNotification {
            return MakePostProposalScheduledNotification(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MakePostProposalScheduledNotification?> {
            return arrayOfNulls(size)
        }
    }
}
