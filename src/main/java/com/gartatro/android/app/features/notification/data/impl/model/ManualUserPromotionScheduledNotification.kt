/*
 * Models a scheduled push for Type.Scheduled.MANUAL_USER_PROMOTION that Jackson builds from JSON,
 * skipping unknown keys. The JSON key promoted_user_key populates actor, the property
 * UserDataFacadePush requires, so the wire name and the Kotlin name differ. A Parcel round trip
 * sends actor, notificationTextId and timestamp as strings in that order.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ManualUserPromotionScheduledNotification(
    @JsonProperty("promoted_user_key")
    override val actor: String,
    @JsonProperty("notification_text_id")
    override val notificationTextId: String,
    @JsonProperty("timestamp")
    override val timestamp: String,
) : PushNotificationView(Type.Scheduled.MANUAL_USER_PROMOTION),
    ScheduledNotificationFacadePush,
    UserDataFacadePush,
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing actor, then text id, then timestamp mirrors the constructor order used when
        // reading back.
        parcel.writeString(actor)
        parcel.writeString(notificationTextId)
        parcel.writeString(timestamp)
    }

    override fun describeContents(): Int {
        // Zero declares that the parcelled contents hold no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManualUserPromotionScheduledNotification> {
        override fun createFromParcel(parcel: Parcel): ManualUserPromotionScheduledNotification {
            return ManualUserPromotionScheduledNotification(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ManualUserPromotionScheduledNotification?> {
            return arrayOfNulls(size)
        }
    }
}
