/*
 * Holds a scheduled push notification about a new post from a followed dormant user, deserialized
 * by Jackson from JSON and passed between Android components as a Parcelable. Its three strings go
 * into a Parcel in writeToParcel and come back out in the same order in CREATOR. The notification
 * type is fixed by the superclass call rather than stored.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
internal data class NewPostFromFollowedDormantUserScheduledNotification(
    @param:JsonProperty("user_key")
    override val actor: String,
    @param:JsonProperty("notification_text_id")
    override val notificationTextId: String,
    @param:JsonProperty("timestamp")
    override val timestamp: String,
) : PushNotificationView(
    notificationType = Type.Scheduled.NEW_POST_FROM_FOLLOWED_DORMANT_USER,
), ScheduledNotificationFacadePush, UserDataFacadePush {

    override fun describeContents(): Int = 0

    /**
     * Writes actor, notificationTextId and timestamp, and createFromParcel must read them back in
     * this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.actor)
        out.writeString(this.notificationTextId)
        out.writeString(this.timestamp)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        internal val CREATOR = object : Parcelable.Creator<NewPostFromFollowedDormantUserScheduledNotification> {
            override fun createFromParcel(parcel: Parcel): NewPostFromFollowedDormantUserScheduledNotification =
                NewPostFromFollowedDormantUserScheduledNotification(
                    actor = parcel.readString()!!,
                    notificationTextId = parcel.readString()!!,
                    timestamp = parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<NewPostFromFollowedDormantUserScheduledNotification?> = arrayOfNulls(size)
        }
    }

}
