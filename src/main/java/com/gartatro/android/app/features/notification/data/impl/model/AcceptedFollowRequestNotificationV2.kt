/*
 * Holds a notification that a follow request was accepted. Jackson builds it from JSON and skips
 * unknown fields, and Android can pass it between components as a Parcelable. The
 * NotificationViewV2 constructor fixes its type to ACCEPTED_FOLLOW_REQUEST, and timestamp fulfils
 * NotificationDateFacade.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class AcceptedFollowRequestNotificationV2(
        @JsonProperty("version") val version: Long,
        @JsonProperty("timestamp") override val timestamp: Date,
        @JsonProperty("actor") val actor: UserWithPostDatesMetaViewV1
) : NotificationViewV2(Type.ACCEPTED_FOLLOW_REQUEST), Parcelable, NotificationDateFacade {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written as version, timestamp, then actor, and createFromParcel reads them
        // back in this same order, so any change must be made in both places.
        parcel.writeLong(version)
        parcel.writeSerializable(timestamp)
        parcel.writeParcelable(actor, flags)
    }

    companion object CREATOR : Parcelable.Creator<AcceptedFollowRequestNotificationV2> {
        override fun createFromParcel(parcel: Parcel): AcceptedFollowRequestNotificationV2 {
            // A null actor in the parcel makes the !! throw. This class's loader is passed so that
            // the actor's Parcelable class can be found.
            return AcceptedFollowRequestNotificationV2(parcel.readLong(),
                    parcel.readSerializable() as Date,
                    parcel.readParcelable<UserWithPostDatesMetaViewV1>(AcceptedFollowRequestNotificationV2::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<AcceptedFollowRequestNotificationV2?> {
            return arrayOfNulls(size)
        }
    }

}
