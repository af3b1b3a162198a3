/*
 * Holds a push notification of type FAVORITE_USER_POST, which Jackson builds from snake_case JSON
 * and skips any unknown keys, and which travels between Android components as a Parcelable. The
 * type tag is fixed through the PushNotificationView superclass, while the facade interfaces
 * expose the post key, role, actor and timestamp to shared code.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.features.notification.data.impl.rest.PostRole
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class PostFavoriteUserPushNotification(
    @JsonProperty("post_key") override val postKey: String,
    @JsonProperty("post_role") override val postRole: PostRole,
    @JsonProperty("version") val version: Long,
    @JsonProperty("timestamp") override val timestamp: Date,
    @JsonProperty("actor") override val actor: String
) : PushNotificationView(Type.Regular.FAVORITE_USER_POST), Parcelable,
    PostDataWithRoleFacadePush, UserDataFacadePush,NotificationDateFacade {
    override fun describeContents() = 0

    /**
     * Field order here is the wire format: createFromParcel must read in exactly this sequence, or
     * values shift into the wrong slots. The role is stored by enum name, and the Date goes
     * through Java serialization.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(postKey)
        dest.writeString(postRole.name)
        dest.writeLong(version)
        dest.writeSerializable(timestamp)
        dest.writeString(actor)
    }

    companion object CREATOR : Parcelable.Creator<PostFavoriteUserPushNotification> {
        override fun createFromParcel(source: Parcel): PostFavoriteUserPushNotification =
            PostFavoriteUserPushNotification(
                // 1
                source.readString()!!,
                // 2
                PostRole.valueOf(source.readString()!!),
                // 3
                source.readLong(),
                // 4
                source.readSerializable() as Date,
                // 5
                source.readString()!!

            )

        override fun newArray(size: Int): Array<PostFavoriteUserPushNotification?> =
            arrayOfNulls(size)
    }
}
