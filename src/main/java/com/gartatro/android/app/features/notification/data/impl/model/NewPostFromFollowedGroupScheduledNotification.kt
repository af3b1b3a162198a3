/*
 * Holds a scheduled push notification about a new post from a followed group, deserialized by
 * Jackson from JSON and passed between Android components as a Parcelable. The four strings are
 * written to a Parcel and read back by CREATOR in one shared order. The notification type comes
 * from the superclass call, so it never enters the Parcel.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored, so extra payload fields do not break deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
internal data class NewPostFromFollowedGroupScheduledNotification(
    @param:JsonProperty("post_key")
    override val postKey: String,
    @param:JsonProperty("user_group_key")
    val userGroupKey: String,
    @param:JsonProperty("notification_text_id")
    override val notificationTextId: String,
    @param:JsonProperty("timestamp")
    override val timestamp: String,
) : PushNotificationView(
    notificationType = Type.Scheduled.NEW_POST_FROM_FOLLOWED_GROUP,
), ScheduledNotificationFacadePush, PostDataFacadePush {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.postKey)
        out.writeString(this.userGroupKey)
        out.writeString(this.notificationTextId)
        out.writeString(this.timestamp)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        internal val CREATOR = object : Parcelable.Creator<NewPostFromFollowedGroupScheduledNotification> {
            override fun createFromParcel(parcel: Parcel): NewPostFromFollowedGroupScheduledNotification =
                NewPostFromFollowedGroupScheduledNotification(
                    postKey = parcel.readString()!!,
                    userGroupKey = parcel.readString()!!,
                    notificationTextId = parcel.readString()!!,
                    timestamp = parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<NewPostFromFollowedGroupScheduledNotification?> = arrayOfNulls(size)
        }
    }

}
