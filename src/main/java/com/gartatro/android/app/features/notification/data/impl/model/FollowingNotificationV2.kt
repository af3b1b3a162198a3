/*
 * Holds a version 2 "following" notification: a version number, a Date timestamp and the acting
 * user. Jackson binds these from the version, timestamp and actor keys. It passes the FOLLOWING
 * type to NotificationViewV2, and its timestamp also serves as the override required by
 * NotificationDateFacade. For a Parcel, the fields are written as a long, a Serializable Date and
 * a nested Parcelable, and CREATOR reads them back in that order.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class FollowingNotificationV2(
    @JsonProperty("version")
    val version: Long,
    @JsonProperty("timestamp")
    override val timestamp: Date,
    @JsonProperty("actor")
    val actor: UserWithPostDatesMetaViewV1,
) :
    NotificationViewV2(
        notificationType = NotificationViewV2.Type.FOLLOWING,
    ),
    Parcelable,
    NotificationDateFacade {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FollowingNotificationV2> {
            // Reads version, timestamp and actor in write order. The Date cast fails if the
            // serialized value is not a Date, and the !! throws if the actor was written as null.
            override fun createFromParcel(source: Parcel): FollowingNotificationV2 {
                return FollowingNotificationV2(
                    source.readLong(),
                    source.readSerializable() as Date,
                    source.readParcelable(FollowingNotificationV2::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<FollowingNotificationV2?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(version)
        dest.writeSerializable(timestamp)
        dest.writeParcelable(actor, flags)
    }
}
