/*
 * Models a follow-request push notification read from JSON, where the "requester" key fills actor.
 * The fields are otherwise the same as in the follow model. Parcel writing and reading must keep
 * the order version, timestamp, actor. Changing the order on only one side would make the reader
 * misread the bytes.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class FollowingRequestPushNotificationV2(
    @JsonProperty("version") val version: Long,
    @JsonProperty("timestamp") override val timestamp: Date,
    @JsonProperty("requester") override val actor: String
) : PushNotificationView(Type.Regular.FOLLOW_REQUEST), Parcelable, UserDataFacadePush, NotificationDateFacade {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(version)
        parcel.writeSerializable(timestamp)
        parcel.writeString(actor)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FollowingRequestPushNotificationV2> {
            // Mirrors writeToParcel exactly: a long, then a serialized Date, then a non-null
            // string.
            override fun createFromParcel(parcel: Parcel) = FollowingRequestPushNotificationV2(
                parcel.readLong(),
                parcel.readSerializable() as Date,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<FollowingRequestPushNotificationV2?>(size)
        }
    }
}
