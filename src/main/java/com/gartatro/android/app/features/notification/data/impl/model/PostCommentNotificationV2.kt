/*
 * Holds a notification about a new comment on a post. Jackson deserializes it from snake_case JSON
 * keys and skips unknown keys, and the superclass tags it as POST_COMMENT. Its fields and parcel
 * layout match the mention variant field for field; only the type tag differs. CREATOR rebuilds an
 * instance by reading back what writeToParcel wrote, in the same order.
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
data class PostCommentNotificationV2(
    @JsonProperty("post")
    override val post: PostDataView,
    @JsonProperty("version")
    val version: Long,
    @JsonProperty("timestamp")
    override val timestamp: Date,
    @JsonProperty("comment_key")
    val commentKey: String,
    @JsonProperty("comment_text")
    val commentText: String,
    @JsonProperty("comment_author")
    val commentAuthor: UserWithPostDatesMetaViewV1
) : NotificationViewV2(NotificationViewV2.Type.POST_COMMENT), Parcelable, PostDataFacade, NotificationDateFacade {

    /**
     * The nested post and author are written with the caller's flags. The Date goes through Java
     * serialization, so reading it back needs the matching readSerializable cast.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(post, flags)
        parcel.writeLong(version)
        parcel.writeSerializable(timestamp)
        parcel.writeString(commentKey)
        parcel.writeString(commentText)
        parcel.writeParcelable(commentAuthor, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostCommentNotificationV2> {
        /**
         * A null comment key or text in the parcel fails the !! check with NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): PostCommentNotificationV2 {
            return PostCommentNotificationV2(
                parcel.readParcelable(PostCommentNotificationV2::class.java.classLoader) as PostDataView,
                parcel.readLong(),
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(PostCommentNotificationV2::class.java.classLoader) as UserWithPostDatesMetaViewV1
            )
        }

        override fun newArray(size: Int): Array<PostCommentNotificationV2?> {
            return arrayOfNulls(size)
        }
    }
}
