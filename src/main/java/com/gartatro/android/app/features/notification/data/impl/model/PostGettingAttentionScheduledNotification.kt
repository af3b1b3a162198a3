/*
 * Holds a scheduled POST_GETTING_ATTENTION notification built by Jackson from JSON, with its post
 * key, text id and timestamp exposed through the scheduled and post facade interfaces; unlike the
 * regular push models, the timestamp stays a raw String.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PostGettingAttentionScheduledNotification(
    @JsonProperty("post_key") override val postKey: String,
    @JsonProperty("notification_text_id") override val notificationTextId: String,
    @JsonProperty("timestamp") override val timestamp: String
) : PushNotificationView(Type.Scheduled.POST_GETTING_ATTENTION), ScheduledNotificationFacadePush,
    PostDataFacadePush {
    override fun describeContents() = 0

    /**
     * All three strings are written in declaration order, which createFromParcel mirrors.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(postKey)
        dest.writeString(notificationTextId)
        dest.writeString(timestamp)
    }

    companion object CREATOR : Parcelable.Creator<PostGettingAttentionScheduledNotification> {
        /**
         * Each read is forced non-null with !!, so a parcel carrying a null string fails here with
         * a NullPointerException.
         */
        override fun createFromParcel(source: Parcel): PostGettingAttentionScheduledNotification =
            PostGettingAttentionScheduledNotification(
                // 1
                source.readString()!!,
                // 2
                source.readString()!!,
                // 3
                source.readString()!!
            )

        override fun newArray(size: Int): Array<PostGettingAttentionScheduledNotification?> =
            arrayOfNulls(size)
    }
}
