/*
 * Models an in-app notification that a user group join request was approved, and it carries the
 * full group object rather than only its key. Jackson fills it from JSON and ignores unknown keys.
 * It round-trips through a Parcel as version, then timestamp, then group, read back in that same
 * order.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.UserGroupWithPostDatesMetaViewV1
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApprovedUserGroupJoinRequestNotificationV2(
    @JsonProperty("version")
    val version: Long,
    @JsonProperty("timestamp")
    override val timestamp: Date,
    @JsonProperty("group")
    val userGroup: UserGroupWithPostDatesMetaViewV1
) : NotificationViewV2(Type.USER_GROUP_JOIN_APPROVED_REQUES),
    Parcelable, NotificationDateFacade {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(version)
        // The Date is written as a Serializable, so createFromParcel must read it with
        // readSerializable and cast it back to Date.
        out.writeSerializable(timestamp)
        out.writeParcelable(userGroup, flags)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ApprovedUserGroupJoinRequestNotificationV2> {

                override fun createFromParcel(parcel: Parcel): ApprovedUserGroupJoinRequestNotificationV2 =
                    ApprovedUserGroupJoinRequestNotificationV2(
                        parcel.readLong(),
                        parcel.readSerializable() as Date,
                        parcel.readParcelable(ApprovedUserGroupJoinRequestNotificationV2::class.java.classLoader)!!
                    )

                override fun newArray(size: Int): Array<ApprovedUserGroupJoinRequestNotificationV2?> = arrayOfNulls(size)
            }
    }
}
