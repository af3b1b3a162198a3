/*
 * Represents a POST_LIKE notification with the full post view, a total like count and a list of
 * recent users, deserialized by Jackson and passed between Android components as a Parcelable.
 * Nested values travel as their own Parcelables, so PostDataView and UserWithPostDatesMetaViewV1
 * must be restorable with this class's class loader.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.app.features.notification.data.impl.rest.PostDataView
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class PostLikeNotificationV2(
    @JsonProperty("post") override val post: PostDataView,
    @JsonProperty("version") val version: Long,
    @JsonProperty("timestamp") override val timestamp: Date,
    @JsonProperty("total_count") val totalCount: Int,
    @JsonProperty("last_users") val lastUsers: List<UserWithPostDatesMetaViewV1>
) : NotificationViewV2(Type.POST_LIKE), Parcelable,
    PostDataFacade, NotificationDateFacade {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(post, flags)
        dest.writeLong(version)
        dest.writeSerializable(timestamp)
        dest.writeInt(totalCount)
        // The list is framed by its size so the reader knows how many parcelables follow; for
        // example, two users write the int 2 and then two entries.
        dest.writeInt(lastUsers.size)
        for (e in lastUsers)
            dest.writeParcelable(e, flags)
    }

    companion object CREATOR : Parcelable.Creator<PostLikeNotificationV2> {
        override fun createFromParcel(source: Parcel): PostLikeNotificationV2 =
            PostLikeNotificationV2(
                // 1
                source.readParcelable<PostDataView>(PostLikeNotificationV2::class.java.classLoader)!!,
                // 2
                source.readLong(),
                // 3
                source.readSerializable() as Date,
                // 4
                source.readInt(),
                // 5
                mutableListOf<UserWithPostDatesMetaViewV1>().apply {
                    // Reads the count first, matching the write order, then pulls that many users;
                    // a size of 0 yields an empty list.
                    val size = source.readInt()
                    for (i in 0 until size)
                        add(source.readParcelable(PostLikeNotificationV2::class.java.classLoader)!!)
                }
            )

        override fun newArray(size: Int): Array<PostLikeNotificationV2?> = arrayOfNulls(size)
    }
}
