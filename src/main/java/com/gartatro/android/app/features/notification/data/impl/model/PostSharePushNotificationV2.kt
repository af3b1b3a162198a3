/*
 * Holds a post-share push payload whose post, actor and original post are plain strings. Jackson
 * binds the five fields by their JSON names and ignores any other keys. The kind passed up to
 * PushNotificationView is fixed to Regular.POST_SHARE. The parcel layout is postKey, actor,
 * originalPostKey, version, timestamp, and createFromParcel must read it back in that order.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
internal data class PostSharePushNotificationV2(
    @JsonProperty("post_key")
    override val postKey: String,
    @JsonProperty("actor")
    val actor: String,
    @JsonProperty("original_post_key")
    val originalPostKey: String,
    @JsonProperty("version")
    val version: Long,
    @JsonProperty("timestamp")
    override val timestamp: Date
) : PushNotificationView(PushNotificationView.Type.Regular.POST_SHARE),
    Parcelable,
    PostDataFacadePush,
    NotificationDateFacade {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(postKey)
            writeString(actor)
            writeString(originalPostKey)
            writeLong(version)
            writeSerializable(timestamp)
        }
    }

    companion object CREATOR : Parcelable.Creator<PostSharePushNotificationV2> {
        override fun createFromParcel(parcel: Parcel): PostSharePushNotificationV2 =
            with(parcel) {
                // Each `!!` fails at once on a null string, so every String field is non-null
                // after a round trip.
                PostSharePushNotificationV2(
                    postKey = readString()!!,
                    actor = readString()!!,
                    originalPostKey = readString()!!,
                    version = readLong(),
                    timestamp = readSerializable() as Date
                )
            }

        override fun newArray(size: Int): Array<PostSharePushNotificationV2?> = arrayOfNulls(size)
    }
}
