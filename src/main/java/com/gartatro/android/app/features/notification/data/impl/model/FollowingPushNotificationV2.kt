/*
 * Models a follow push notification read from JSON, where the "follower" key fills actor, and lets
 * it be passed between components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * keep the same field order (version, then timestamp, then actor), so any new field has to be
 * added at the same position in both.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class FollowingPushNotificationV2(
    @JsonProperty("version") val version: Long,
    @JsonProperty("timestamp") override val timestamp: Date,
    @JsonProperty("follower") override val actor: String
) : PushNotificationView(Type.Regular.FOLLOWING), Parcelable, UserDataFacadePush, NotificationDateFacade {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(version)
        // The Date goes in as a Serializable, so the reader must cast it back with
        // readSerializable.
        parcel.writeSerializable(timestamp)
        parcel.writeString(actor)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FollowingPushNotificationV2> {
            // Reads the values back in the order they were written. A null actor string makes the
            // !! throw.
            override fun createFromParcel(parcel: Parcel) = FollowingPushNotificationV2(
                parcel.readLong(),
                parcel.readSerializable() as Date,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<FollowingPushNotificationV2?>(size)
        }
    }
}
