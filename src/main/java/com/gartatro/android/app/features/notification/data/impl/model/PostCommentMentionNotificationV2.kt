/*
 * Holds a comment-mention notification that Jackson builds from JSON, mapping snake_case keys to
 * the constructor parameters and ignoring unknown keys. The superclass tags it as
 * POST_COMMENT_MENTION. It can also be flattened into an Android Parcel and rebuilt by CREATOR,
 * which reads the six fields back in the same order that writeToParcel wrote them.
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
data class PostCommentMentionNotificationV2(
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
) : NotificationViewV2(NotificationViewV2.Type.POST_COMMENT_MENTION), Parcelable, PostDataFacade, NotificationDateFacade {

    /**
     * The write order here is the parcel layout: post, version, timestamp as a Serializable,
     * comment key, comment text, then author. createFromParcel must read in exactly this sequence,
     * or values land in the wrong fields.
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

    companion object CREATOR : Parcelable.Creator<PostCommentMentionNotificationV2> {
        /**
         * A null comment key or text in the parcel fails the !! assertion. The nested objects are
         * resolved with this class's class loader.
         */
        override fun createFromParcel(parcel: Parcel): PostCommentMentionNotificationV2 {
            return PostCommentMentionNotificationV2(
                parcel.readParcelable(PostCommentMentionNotificationV2::class.java.classLoader) as PostDataView,
                parcel.readLong(),
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(PostCommentMentionNotificationV2::class.java.classLoader) as UserWithPostDatesMetaViewV1
            )
        }

        override fun newArray(size: Int): Array<PostCommentMentionNotificationV2?> {
            return arrayOfNulls(size)
        }
    }
}
