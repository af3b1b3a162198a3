/*
 * Push payload for an accepted follow request, parsed by Jackson with unknown fields ignored and
 * parcelable for Android. Unlike NotificationViewV2, it carries the other user only as a string.
 * The JSON key followed becomes actor, which satisfies UserDataFacadePush, and the type is fixed
 * to Type.Regular.ACCEPTED_FOLLOW_REQUEST.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class AcceptedFollowRequestPushNotificationV2(
        @JsonProperty("version") val version: Long,
        @JsonProperty("timestamp") override val timestamp: Date,
        @JsonProperty("followed") override val actor: String
) : PushNotificationView(Type.Regular.ACCEPTED_FOLLOW_REQUEST),
        Parcelable,
        UserDataFacadePush,
        NotificationDateFacade {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The three fields are written as a long, a serializable Date and a string, and
        // createFromParcel must read them back in this order.
        parcel.writeLong(version)
        parcel.writeSerializable(timestamp)
        parcel.writeString(actor)
    }

    companion object CREATOR : Parcelable.Creator<AcceptedFollowRequestPushNotificationV2> {
        override fun createFromParcel(parcel: Parcel): AcceptedFollowRequestPushNotificationV2 {
            return AcceptedFollowRequestPushNotificationV2(parcel.readLong(),
                    parcel.readSerializable() as Date,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AcceptedFollowRequestPushNotificationV2?> {
            return arrayOfNulls(size)
        }
    }
}
