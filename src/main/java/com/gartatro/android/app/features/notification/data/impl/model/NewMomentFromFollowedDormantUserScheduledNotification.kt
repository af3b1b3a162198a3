/*
 * Represents a scheduled push for Type.Scheduled.NEW_MOMENT_FROM_FOLLOWED_DORMANT_USER. Jackson
 * deserializes it, drops unknown fields and maps the JSON key user_key into actor. It serves as
 * both a ScheduledNotificationFacadePush and a UserDataFacadePush, and it round trips through a
 * Parcel as three strings.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class NewMomentFromFollowedDormantUserScheduledNotification(
    @JsonProperty("user_key")
    override val actor: String,
    @JsonProperty("notification_text_id")
    override val notificationTextId: String,
    @JsonProperty("timestamp")
    override val timestamp: String,
) : PushNotificationView(Type.Scheduled.NEW_MOMENT_FROM_FOLLOWED_DORMANT_USER),
    ScheduledNotificationFacadePush,
    UserDataFacadePush,
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes three strings that createFromParcel consumes in exactly this sequence, so adding
        // a field means updating both places in step.
        parcel.writeString(actor)
        parcel.writeString(notificationTextId)
        parcel.writeString(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR :
        Parcelable.Creator<NewMomentFromFollowedDormantUserScheduledNotification> {
        override fun createFromParcel(parcel: Parcel): NewMomentFromFollowedDormantUserScheduledNotification {
            // Any null read fails the !! check with a NullPointerException rather than producing a
            // partial object.
            return NewMomentFromFollowedDormantUserScheduledNotification(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NewMomentFromFollowedDormantUserScheduledNotification?> {
            return arrayOfNulls(size)
        }
    }
}
