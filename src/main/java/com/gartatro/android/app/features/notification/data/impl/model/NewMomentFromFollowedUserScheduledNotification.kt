/*
 * Holds a scheduled push notification about a new moment from a followed user, built by Jackson
 * from JSON and passed between Android components as a Parcelable. Jackson fills the four strings
 * through the constructor, while writeToParcel and CREATOR copy the same fields into and out of a
 * Parcel in one fixed order. The notification type comes from the superclass call, so it is never
 * stored in the Parcel.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
internal data class NewMomentFromFollowedUserScheduledNotification(
    @param:JsonProperty("post_key")
    override val postKey: String,
    @param:JsonProperty("user_key")
    val userKey: String,
    @param:JsonProperty("notification_text_id")
    override val notificationTextId: String,
    @param:JsonProperty("timestamp")
    override val timestamp: String,
) : PushNotificationView(
    notificationType = Type.Scheduled.NEW_MOMENT_FROM_FOLLOWED_USER,
), ScheduledNotificationFacadePush, PostDataFacadePush {

    override fun describeContents(): Int = 0

    /**
     * Field order here must match the read order in createFromParcel, so reordering or adding a
     * field means changing both; flags are not used.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.postKey)
        out.writeString(this.userKey)
        out.writeString(this.notificationTextId)
        out.writeString(this.timestamp)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        internal val CREATOR = object : Parcelable.Creator<NewMomentFromFollowedUserScheduledNotification> {
            // Each readString()!! throws if that slot holds null.
            override fun createFromParcel(parcel: Parcel): NewMomentFromFollowedUserScheduledNotification =
                NewMomentFromFollowedUserScheduledNotification(
                    postKey = parcel.readString()!!,
                    userKey = parcel.readString()!!,
                    notificationTextId = parcel.readString()!!,
                    timestamp = parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<NewMomentFromFollowedUserScheduledNotification?> = arrayOfNulls(size)
        }
    }

}
