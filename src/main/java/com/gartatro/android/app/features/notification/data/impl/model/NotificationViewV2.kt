/*
 * Serves as the base type for the version-2 notification views, which Jackson builds from JSON
 * whose "notification_type" property picks the concrete subclass. The eleven subtype names match
 * the eleven JsonProperty names on the Type enum. A type string mapped in only one of the two
 * lists would have either no subclass or no Type value. isToday works for any subclass that also
 * implements NotificationDateFacade.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.gartatro.android.common.utils.isToday

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "notification_type"
)
/**
 * Each name is the "notification_type" string that selects its subclass, and a string not listed
 * here has no subclass to build.
 */
@JsonSubTypes(
    JsonSubTypes.Type(
        value = PostLikeNotificationV2::class,
        name = "post_like"
    ),
    JsonSubTypes.Type(
        value = PostCommentNotificationV2::class,
        name = "post_comment"
    ),
    JsonSubTypes.Type(
        value = PostCommentReplyNotificationV2::class,
        name = "post_comment_reply"
    ),
    JsonSubTypes.Type(
        value = PostCommentMentionNotificationV2::class,
        name = "post_comment_mention"
    ),
    JsonSubTypes.Type(
        value = PostCaptionMentionNotificationV2::class,
        name = "post_caption_mention"
    ),
    JsonSubTypes.Type(
        value = PostShareNotificationV2::class,
        name = "post_share"
    ),
    JsonSubTypes.Type(
        value = FollowingNotificationV2::class,
        name = "following"
    ),
    JsonSubTypes.Type(
        value = AcceptedFollowRequestNotificationV2::class,
        name = "accepted_follow_request"
    ),
    JsonSubTypes.Type(
        value = ApprovedUserGroupJoinRequestNotificationV2::class,
        name = "approved_user_group_join_request"
    ),
    JsonSubTypes.Type(
        value = AcceptedUserGroupInviteNotificationV2::class,
        name = "accepted_user_group_invite"
    ),
    JsonSubTypes.Type(
        value = NewUserGroupMemberAddedNotificationV2::class,
        name = "new_user_group_member_added"
    )
)
sealed class NotificationViewV2(
    @JsonProperty("notification_type")
    val notificationType: Type,
) : Parcelable {

    // Returns true only when the object implements NotificationDateFacade, its timestamp is
    // non-null and isToday() holds for that timestamp. Every other case falls back to false.
    fun isToday(): Boolean {
        return (this as? NotificationDateFacade)?.timestamp?.isToday()
            ?: false
    }

    // Jackson maps each constant from the string in its JsonProperty, not from the constant name.
    enum class Type {

        @JsonProperty("post_like")
        POST_LIKE,

        @JsonProperty("post_comment")
        POST_COMMENT,

        @JsonProperty("post_comment_reply")
        POST_COMMENT_REPLY,

        @JsonProperty("post_comment_mention")
        POST_COMMENT_MENTION,

        @JsonProperty("post_caption_mention")
        POST_CAPTION_MENTION,

        @JsonProperty("post_share")
        POST_SHARE,

        @JsonProperty("following")
        FOLLOWING,

        @JsonProperty("accepted_follow_request")
        ACCEPTED_FOLLOW_REQUEST,

        /**
         * Matching goes by the JsonProperty string, so the constant name can differ from it, as it
         * also does for the two group entries below.
         */
        @JsonProperty("approved_user_group_join_request")
        USER_GROUP_JOIN_APPROVED_REQUES,

        @JsonProperty("accepted_user_group_invite")
        USER_GROUP_ACCEPTED_GROUP_INVITE,

        @JsonProperty("new_user_group_member_added")
        USER_GROUP_NEW_MEMBER_ADDED
    }
}
