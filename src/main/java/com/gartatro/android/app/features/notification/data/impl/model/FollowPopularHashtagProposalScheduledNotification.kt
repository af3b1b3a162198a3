/*
 * Holds a scheduled push notification that proposes following a popular hashtag. Jackson reads the
 * JSON keys hashtag, notification_text_id and timestamp, and ignores any other key. The constant
 * passed to PushNotificationView fixes the scheduled type for every instance. Parcel support is
 * symmetric: writeToParcel emits hashtag, text id and timestamp, and CREATOR reads the same three
 * strings in the same order.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FollowPopularHashtagProposalScheduledNotification(
    @JsonProperty("hashtag")
    override val hashtag: String,
    @JsonProperty("notification_text_id")
    override val notificationTextId: String,
    @JsonProperty("timestamp")
    override val timestamp: String,
) :
    PushNotificationView(
        notificationType = PushNotificationView.Type.Scheduled.FOLLOW_POPULAR_HASHTAG_PROPOSAL,
    ),
    ScheduledNotificationFacadePush,
    HashtagDataFacadePush {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FollowPopularHashtagProposalScheduledNotification> {
            // Positional read: the first string becomes hashtag, the second becomes
            // notificationTextId and the third becomes timestamp. Reordering writeToParcel would
            // silently swap these fields. A null string throws at !!.
            override fun createFromParcel(source: Parcel): FollowPopularHashtagProposalScheduledNotification {
                return FollowPopularHashtagProposalScheduledNotification(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<FollowPopularHashtagProposalScheduledNotification?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hashtag)
        dest.writeString(notificationTextId)
        dest.writeString(timestamp)
    }
}
