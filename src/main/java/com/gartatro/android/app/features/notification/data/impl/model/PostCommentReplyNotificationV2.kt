package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.app.features.notification.data.impl.rest.PostDataView
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * A notification about a reply to a comment on a post.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class PostCommentReplyNotificationV2(
    @JsonProperty("post") override val post: PostDataView,
    @JsonProperty("version") val version: Long,
    @JsonProperty("timestamp") override val timestamp: Date,
    @JsonProperty("comment_key") val commentKey: String,
    @JsonProperty("parent_comment_key") val parentCommentKey: String,
    @JsonProperty("comment_text") val commentText: String,
    @JsonProperty("comment_author") val commentAuthor: UserWithPostDatesMetaViewV1
) : NotificationViewV2(NotificationViewV2.Type.POST_COMMENT_REPLY), Parcelable, PostDataFacade,
    NotificationDateFacade
