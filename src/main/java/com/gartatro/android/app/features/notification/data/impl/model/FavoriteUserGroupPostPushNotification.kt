/*
 * Holds a push notification about a post in a favorite user group, combining post data with a
 * role, a version, a Date timestamp and a group key. Jackson fills it from JSON, mapping group_key
 * onto userGroup and skipping unknown keys. For parceling, the five fields are written in a fixed
 * order, and createFromParcel reads them back in that same order.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.features.notification.data.impl.rest.PostRole
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class FavoriteUserGroupPostPushNotification(
        @JsonProperty("post_key")
        override val postKey: String,

        @JsonProperty("post_role")
        override val postRole: PostRole,

        @JsonProperty("version")
        val version: Long,

        @JsonProperty("timestamp")
        override val timestamp: Date,

        @JsonProperty("group_key")
        override val userGroup: String) : PushNotificationView(PushNotificationView.Type.Regular.FAVORITE_USER_GROUP_POST), Parcelable, PostDataWithRoleFacadePush, NotificationDateFacade, UserGroupFacadePush {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(postKey)
            // The enum travels by its name, and valueOf turns it back; valueOf throws
            // IllegalArgumentException if the name is not a PostRole constant.
            writeString(postRole.name)
            writeLong(version)
            writeSerializable(timestamp)
            // Written last, so it is the final readString in createFromParcel.
            writeString(userGroup)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<FavoriteUserGroupPostPushNotification> {

            override fun createFromParcel(parcel: Parcel): FavoriteUserGroupPostPushNotification = FavoriteUserGroupPostPushNotification(
                    parcel.readString(), PostRole.valueOf(parcel.readString()), parcel.readLong(),
                    parcel.readSerializable() as Date,
                    parcel.readString())

            override fun newArray(size: Int): Array<FavoriteUserGroupPostPushNotification?> = arrayOfNulls(size)
        }
    }
}
