/*
 * Represents a notification that an invited user accepted a user-group invite. Jackson
 * deserializes it with unknown fields ignored, and Android can pass it as a Parcelable. It carries
 * both the invited user and the group as full Parcelable views, and its type is fixed to
 * USER_GROUP_ACCEPTED_GROUP_INVITE. The JSON key group maps to userGroup.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.UserGroupWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class AcceptedUserGroupInviteNotificationV2(
        @JsonProperty("version") val version: Long,
        @JsonProperty("timestamp") override val timestamp: Date,
        @JsonProperty("invited_user") val invitedUser: UserWithPostDatesMetaViewV1,
        @JsonProperty("group") val userGroup: UserGroupWithPostDatesMetaViewV1
) : NotificationViewV2(Type.USER_GROUP_ACCEPTED_GROUP_INVITE), Parcelable, NotificationDateFacade {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(version)
        parcel.writeSerializable(timestamp)
        // invitedUser goes before userGroup, and createFromParcel reads the two parcelables in
        // this order. Reading them in any other order would yield objects of the wrong class.
        parcel.writeParcelable(invitedUser, flags)
        parcel.writeParcelable(userGroup, flags)
    }

    companion object CREATOR : Parcelable.Creator<AcceptedUserGroupInviteNotificationV2> {
        override fun createFromParcel(parcel: Parcel): AcceptedUserGroupInviteNotificationV2 {
            // Each !! throws on a null nested parcelable, and this class's loader resolves both
            // view classes.
            return AcceptedUserGroupInviteNotificationV2(parcel.readLong(),
                    parcel.readSerializable() as Date,
                    parcel.readParcelable<UserWithPostDatesMetaViewV1>(AcceptedUserGroupInviteNotificationV2::class.java.classLoader)!!,
                    parcel.readParcelable<UserGroupWithPostDatesMetaViewV1>(AcceptedUserGroupInviteNotificationV2::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<AcceptedUserGroupInviteNotificationV2?> {
            return arrayOfNulls(size)
        }
    }

}
