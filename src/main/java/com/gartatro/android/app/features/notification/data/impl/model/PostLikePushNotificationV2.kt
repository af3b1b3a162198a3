/*
 * Carries a POST_LIKE push notification with keys instead of full objects: the post key and role,
 * a like count and the recent users as plain strings. Jackson fills it from JSON, and the
 * Parcelable methods copy it between Android components in a fixed field order.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.features.notification.data.impl.rest.PostRole
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class PostLikePushNotificationV2(
    @JsonProperty("post_key") override val postKey: String,
    @JsonProperty("post_role") override val postRole: PostRole,
    @JsonProperty("version") val version: Long,
    @JsonProperty("timestamp") override val timestamp: Date,
    @JsonProperty("total_count") val totalCount: Int,
    @JsonProperty("last_users") val lastUsers: List<String>
) : PushNotificationView(Type.Regular.POST_LIKE), Parcelable,
    PostDataWithRoleFacadePush, NotificationDateFacade {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(postKey)
        // The enum goes over as its name, so PostRole.valueOf in createFromParcel throws
        // IllegalArgumentException if the name no longer matches a constant.
        dest.writeString(postRole.name)
        dest.writeLong(version)
        dest.writeSerializable(timestamp)
        dest.writeInt(totalCount)
        // writeStringList stores the length before the strings, which lets createStringArrayList
        // rebuild the list in the same order.
        dest.writeStringList(lastUsers)
    }

    companion object CREATOR : Parcelable.Creator<PostLikePushNotificationV2> {
        override fun createFromParcel(source: Parcel): PostLikePushNotificationV2 =
            PostLikePushNotificationV2(
                // 1
                source.readString()!!,
                // 2
                PostRole.valueOf(source.readString()!!),
                // 3
                source.readLong(),
                // 4
                source.readSerializable() as Date,
                // 5
                source.readInt(),
                // 6
                source.createStringArrayList()!!
            )

        override fun newArray(size: Int): Array<PostLikePushNotificationV2?> =
            arrayOfNulls(size)
    }
}
