/*
 * Holds the push variant of a comment-mention notification. Its JSON keys map to plain string
 * identifiers for the post, owner, comment and author rather than to nested objects, and unknown
 * keys are ignored. The type tag goes to PushNotificationView as Regular.POST_COMMENT_MENTION.
 * writeToParcel and CREATOR work as a pair and must keep the same field order.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class PostCommentMentionPushNotificationV2(
    @JsonProperty("post_key")
    override val postKey: String,
    @JsonProperty("post_owner")
    val postOwner: String,
    @JsonProperty("version")
    val version: Long,
    @JsonProperty("timestamp")
    override val timestamp: Date,
    @JsonProperty("comment_key")
    val commentKey: String,
    @JsonProperty("comment_author")
    val commentAuthor: String
) : PushNotificationView(PushNotificationView.Type.Regular.POST_COMMENT_MENTION), Parcelable, PostDataFacadePush, NotificationDateFacade {

    /**
     * The sequence is post key, owner, version, timestamp, comment key, then author. If two
     * adjacent strings were swapped here, they would still read back without error, but with their
     * values exchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postKey)
        parcel.writeString(postOwner)
        parcel.writeLong(version)
        parcel.writeSerializable(timestamp)
        parcel.writeString(commentKey)
        parcel.writeString(commentAuthor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostCommentMentionPushNotificationV2> {
        /**
         * Each string is asserted non-null with !!, so a parcel holding null for any of them
         * throws NullPointerException during reconstruction.
         */
        override fun createFromParcel(parcel: Parcel): PostCommentMentionPushNotificationV2 {
            return PostCommentMentionPushNotificationV2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PostCommentMentionPushNotificationV2?> {
            return arrayOfNulls(size)
        }
    }
}
