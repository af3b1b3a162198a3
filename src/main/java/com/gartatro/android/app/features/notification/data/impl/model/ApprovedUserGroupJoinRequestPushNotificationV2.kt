/*
 * Push-payload form of the approved group join notification. Unlike the in-app V2 model, it holds
 * only the group key, taken from the JSON field group_key, which satisfies UserGroupFacadePush.
 * Its fields travel through a Parcel as version, then timestamp, then group key.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApprovedUserGroupJoinRequestPushNotificationV2(
    @JsonProperty("version")
    val version: Long,
    @JsonProperty("timestamp")
    override val timestamp: Date,
    @JsonProperty("group_key")
    override val userGroup: String
) : PushNotificationView(Type.Regular.APPROVED_USER_GROUP_JOIN_REQUEST),
    Parcelable, NotificationDateFacade, UserGroupFacadePush {

    /**
     * The write order must mirror the reads in createFromParcel; the Date goes in as a
     * Serializable and is cast back to Date there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(version)
        out.writeSerializable(timestamp)
        out.writeString(userGroup)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ApprovedUserGroupJoinRequestPushNotificationV2> {

                override fun createFromParcel(parcel: Parcel): ApprovedUserGroupJoinRequestPushNotificationV2 =
                    ApprovedUserGroupJoinRequestPushNotificationV2(
                        parcel.readLong(),
                        parcel.readSerializable() as Date,
                        parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<ApprovedUserGroupJoinRequestPushNotificationV2?> = arrayOfNulls(size)
            }
    }
}
