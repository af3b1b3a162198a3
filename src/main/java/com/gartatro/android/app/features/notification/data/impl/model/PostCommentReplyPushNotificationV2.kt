package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * A push notification about a reply to a comment on a post.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class PostCommentReplyPushNotificationV2(
    @JsonProperty("post_key") override val postKey: String,
    @JsonProperty("post_owner") val postOwner: String,
    @JsonProperty("version") val version: Long,
    @JsonProperty("timestamp") override val timestamp: Date,
    @JsonProperty("comment_key") val commentKey: String,
    @JsonProperty("comment_author") val commentAuthor: String
) : PushNotificationView(PushNotificationView.Type.Regular.POST_COMMENT_REPLY), Parcelable, PostDataFacadePush,
    NotificationDateFacade
