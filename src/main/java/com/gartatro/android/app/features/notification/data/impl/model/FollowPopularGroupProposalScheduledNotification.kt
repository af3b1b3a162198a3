/*
 * Holds a scheduled push notification that proposes following a user group. Jackson fills it from
 * the JSON keys user_group_key, notification_text_id and timestamp, and skips any other keys. The
 * type passed to PushNotificationView is fixed, so every instance carries the same scheduled type.
 * For Parcel transfer, writeToParcel writes the three strings and CREATOR reads them back in that
 * same order, so a change to one must be made to the other.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FollowPopularGroupProposalScheduledNotification(
    @JsonProperty("user_group_key")
    override val userGroup: String,
    @JsonProperty("notification_text_id")
    override val notificationTextId: String,
    @JsonProperty("timestamp")
    override val timestamp: String,
) :
    PushNotificationView(
        notificationType = PushNotificationView.Type.Scheduled.FOLLOW_POPULAR_GROUP_PROPOSAL,
    ),
    ScheduledNotificationFacadePush,
    UserGroupFacadePush {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FollowPopularGroupProposalScheduledNotification> {
            // Reads userGroup, notificationTextId and timestamp in the order writeToParcel writes
            // them. A null string in the parcel throws at the !! and no object is built.
            override fun createFromParcel(source: Parcel): FollowPopularGroupProposalScheduledNotification {
                return FollowPopularGroupProposalScheduledNotification(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<FollowPopularGroupProposalScheduledNotification?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * The flags argument is unused here, because only plain strings are written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userGroup)
        dest.writeString(notificationTextId)
        dest.writeString(timestamp)
    }
}
