/*
 * Holds a version 1 follow-request invitation: a numeric version, a Date timestamp and the
 * requesting user. Jackson binds these from the version, timestamp and actor keys. It passes the
 * FOLLOW_REQUEST type to InvitationViewV1. In a Parcel, the fields travel as a long, a
 * Serializable and a nested Parcelable. writeToParcel and CREATOR must keep that order in step.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class FollowRequestNotificationV1(
    @JsonProperty("version")
    val version: Long,
    @JsonProperty("timestamp")
    val timestamp: Date,
    @JsonProperty("actor")
    val actor: UserWithPostDatesMetaViewV1,
) :
    InvitationViewV1(
        notificationType = InvitationViewV1.Type.FOLLOW_REQUEST,
    ),
    Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FollowRequestNotificationV1> {
            // The timestamp is cast back to Date from readSerializable. The actor is rebuilt with
            // this class's class loader, so its Parcelable class can be resolved. A null actor
            // throws at !!.
            override fun createFromParcel(source: Parcel): FollowRequestNotificationV1 {
                return FollowRequestNotificationV1(
                    source.readLong(),
                    source.readSerializable() as Date,
                    source.readParcelable(FollowRequestNotificationV1::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<FollowRequestNotificationV1?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * The actor is written with the caller's flags and nested inside this parcel, so it is read
     * back as one Parcelable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(version)
        dest.writeSerializable(timestamp)
        dest.writeParcelable(actor, flags)
    }
}
