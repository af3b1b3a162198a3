/*
 * Carries a scheduled push payload for Type.Scheduled.MANUAL_POST_PROMOTION with a post key, a
 * text id and a timestamp. Jackson reads these from snake_case keys and ignores extra keys.
 * Parcelling writes the three strings in declaration order, and CREATOR rebuilds the object
 * positionally from that same sequence.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ManualPostPromotionScheduledNotification(
    @JsonProperty("post_key")
    override val postKey: String,
    @JsonProperty("notification_text_id")
    override val notificationTextId: String,
    @JsonProperty("timestamp")
    override val timestamp: String,
) : PushNotificationView(Type.Scheduled.MANUAL_POST_PROMOTION),
    ScheduledNotificationFacadePush,
    PostDataFacadePush,
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // postKey goes first because createFromParcel passes the first string read to the first
        // constructor parameter, so swapping writes would silently exchange values.
        parcel.writeString(postKey)
        parcel.writeString(notificationTextId)
        parcel.writeString(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManualPostPromotionScheduledNotification> {
        override fun createFromParcel(parcel: Parcel): ManualPostPromotionScheduledNotification {
            // Each read uses !!, so a null string in the parcel throws NullPointerException
            // instead of building an object.
            return ManualPostPromotionScheduledNotification(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ManualPostPromotionScheduledNotification?> {
            return arrayOfNulls(size)
        }
    }
}
