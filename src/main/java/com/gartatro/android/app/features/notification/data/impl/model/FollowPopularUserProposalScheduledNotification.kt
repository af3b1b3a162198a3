/*
 * Holds a scheduled push notification that proposes following a popular user. The user key arrives
 * in the JSON field user_key and is exposed as actor. Jackson also maps notification_text_id and
 * timestamp and skips any unknown fields. The type passed to PushNotificationView is fixed for
 * every instance. writeToParcel and CREATOR move the three strings through a Parcel in the same
 * order: actor, text id, timestamp.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FollowPopularUserProposalScheduledNotification(
    @JsonProperty("user_key")
    override val actor: String,
    @JsonProperty("notification_text_id")
    override val notificationTextId: String,
    @JsonProperty("timestamp")
    override val timestamp: String,
) : PushNotificationView(
    notificationType = PushNotificationView.Type.Scheduled.FOLLOW_POPULAR_USER_PROPOSAL,
),
    ScheduledNotificationFacadePush,
    UserDataFacadePush {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FollowPopularUserProposalScheduledNotification> {
            // Rebuilds the object from three strings read in write order. If any of them was
            // written as null, !! throws rather than producing a partial notification.
            override fun createFromParcel(source: Parcel): FollowPopularUserProposalScheduledNotification {
                return FollowPopularUserProposalScheduledNotification(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<FollowPopularUserProposalScheduledNotification?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actor)
        dest.writeString(notificationTextId)
        dest.writeString(timestamp)
    }
}
