/*
 * Describes a scheduled push for Type.Scheduled.NEW_MOMENT_FROM_FOLLOWED_GROUP that holds a post
 * key, a user group key, a text id and a timestamp. Jackson maps these from snake_case names and
 * ignores unknown ones. Unlike the other three fields, userGroupKey overrides nothing and belongs
 * to this class alone. The Parcel form is four strings in constructor order.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class NewMomentFromFollowedGroupScheduledNotification(
    @JsonProperty("post_key")
    override val postKey: String,
    @JsonProperty("user_group_key")
    val userGroupKey: String,
    @JsonProperty("notification_text_id")
    override val notificationTextId: String,
    @JsonProperty("timestamp")
    override val timestamp: String,
) : PushNotificationView(Type.Scheduled.NEW_MOMENT_FROM_FOLLOWED_GROUP),
    ScheduledNotificationFacadePush,
    PostDataFacadePush,
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postKey)
        // userGroupKey sits second on the wire, matching its position as the second constructor
        // argument read back in createFromParcel.
        parcel.writeString(userGroupKey)
        parcel.writeString(notificationTextId)
        parcel.writeString(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR :
        Parcelable.Creator<NewMomentFromFollowedGroupScheduledNotification> {
        override fun createFromParcel(parcel: Parcel): NewMomentFromFollowedGroupScheduledNotification {
            return NewMomentFromFollowedGroupScheduledNotification(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NewMomentFromFollowedGroupScheduledNotification?> {
            // Returns an array of the requested size with every slot null, which the Parcelable
            // framework then fills.
            return arrayOfNulls(size)
        }
    }
}
