/*
 * Models a scheduled push notification about activity in a saved location. Jackson builds it from
 * JSON and skips unknown keys, and it moves between Android components as a Parcelable. Its three
 * string fields are written to a Parcel in one fixed order, and the CREATOR reads them back in
 * that same order.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ActivityInSavedLocationScheduledNotification(
    @JsonProperty("location_key") override val locationKey: String,
    @JsonProperty("notification_text_id") override val notificationTextId: String,
    @JsonProperty("timestamp") override val timestamp: String
) : PushNotificationView(Type.Scheduled.ACTIVITY_IN_SAVED_LOCATION),
    ScheduledNotificationFacadePush,
    LocationDataFacadePush {

    /**
     * Order matters here because createFromParcel reads these three strings by position, so
     * reordering these writes without changing the reads would swap the key, text id and
     * timestamp.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(locationKey)
        out.writeString(notificationTextId)
        out.writeString(timestamp)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ActivityInSavedLocationScheduledNotification> {

                // Each !! throws NullPointerException if a null string was parcelled at that
                // position; strings written by writeToParcel come from non-null properties.
                override fun createFromParcel(parcel: Parcel): ActivityInSavedLocationScheduledNotification =
                    ActivityInSavedLocationScheduledNotification(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<ActivityInSavedLocationScheduledNotification?> = arrayOfNulls(size)
            }
    }
}
