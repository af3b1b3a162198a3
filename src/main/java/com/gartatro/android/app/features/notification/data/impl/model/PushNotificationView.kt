/*
 * Maps the notification_type tag of an incoming push payload to a concrete model class and keeps a
 * typed kind on each decoded instance. Jackson reads the tag, looks it up in the @JsonSubTypes
 * table and builds the matching subclass. That subclass then hands a Type constant to this base
 * constructor. Type is split into two enums, Regular and Scheduled, so callers can tell the
 * families apart with an is-check while still reading methodName from either. The base is
 * Parcelable, so each subclass supplies its own parcel writing and CREATOR.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Maps each tag value to the class Jackson instantiates, so a new push kind needs a row here as
 * well as a subclass. Tags are not always the same text as Type.methodName. "post_share_v2" builds
 * PostSharePushNotificationV2, and that instance reports Regular.POST_SHARE, whose methodName is
 * "post_share". Scheduled tags such as "trending_now_v1" match their methodName exactly.
 * ignoreUnknown only skips unknown fields. An unknown tag value still makes Jackson throw
 * InvalidTypeIdException unless the mapper is set to tolerate it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes(
    Type(
        name = "post_like_v2",
        value = PostLikePushNotificationV2::class
    ),
    Type(
        name = "post_comment_v2",
        value = PostCommentPushNotificationV2::class
    ),
    Type(
        name = "post_comment_reply_v2",
        value = PostCommentReplyPushNotificationV2::class
    ),
    Type(
        name = "post_comment_mention_v2",
        value = PostCommentMentionPushNotificationV2::class
    ),
    Type(
        name = "post_caption_mention_v2",
        value = PostCaptionMentionPushNotificationV2::class
    ),
    Type(
        name = "post_share_v2",
        value = PostSharePushNotificationV2::class
    ),
    Type(
        name = "favorite_user_post",
        value = PostFavoriteUserPushNotification::class
    ),
    Type(
        name = "follow_user_v2",
        value = FollowingPushNotificationV2::class
    ),
    Type(
        name = "accepted_follow_user_request_v2",
        value = AcceptedFollowRequestPushNotificationV2::class
    ),
    Type(
        name = "follow_user_request_v2",
        value = FollowingRequestPushNotificationV2::class
    ),
    Type(
        name = "new_user_group_member_added_v2",
        value = NewUserGroupMemberAddedPushNotificationV2::class
    ),
    Type(
        name = "favorite_user_group_post",
        value = FavoriteUserGroupPostPushNotification::class
    ),
    Type(
        name = "chat_text_message",
        value = ChatTextMessagePushNotification::class
    ),
    Type(
        name = "chat_post_message",
        value = ChatPostMessagePushNotification::class
    ),
    Type(
        name = "chat_media_message",
        value = ChatMediaMessagePushNotification::class
    ),
    Type(
        name = "chat_geo_coordinates_message",
        value = ChatGeoMessagePushNotification::class
    ),
    Type(
        name = "user_group_invite_v2",
        value = UserGroupInvitePushNotificationV2::class
    ),
    Type(
        name = "user_group_join_request_v2",
        value = UserGroupJoinRequestPushNotificationV2::class
    ),
    Type(
        name = "accepted_user_group_invite_v2",
        value = AcceptedUserGroupInvitePushNotificationV2::class
    ),
    Type(
        name = "approved_user_group_join_request_v2",
        value = ApprovedUserGroupJoinRequestPushNotificationV2::class
    ),
    Type(
        name = "activity_in_saved_location_v1",
        value = ActivityInSavedLocationScheduledNotification::class
    ),
    Type(
        name = "consumer_dormant_v1",
        value = ConsumerDormantScheduledNotification::class
    ),
    Type(
        name = "creator_dormant_v1",
        value = CreatorDormantScheduledNotification::class
    ),
    Type(
        name = "follow_popular_group_proposal_v1",
        value = FollowPopularGroupProposalScheduledNotification::class
    ),
    Type(
        name = "follow_popular_hashtag_proposal_v1",
        value = FollowPopularHashtagProposalScheduledNotification::class
    ),
    Type(
        name = "follow_popular_user_proposal_v1",
        value = FollowPopularUserProposalScheduledNotification::class
    ),
    Type(
        name = "make_post_proposal_v1",
        value = MakePostProposalScheduledNotification::class
    ),
    Type(
        name = "make_first_post_proposal_v1",
        value = MakeFirstPostProposalScheduledNotification::class
    ),
    Type(
        name = "manual_post_promotion_v1",
        value = ManualPostPromotionScheduledNotification::class
    ),
    Type(
        name = "manual_user_promotion_v1",
        value = ManualUserPromotionScheduledNotification::class
    ),
    Type(
        name = "new_moment_from_followed_dormant_user_v1",
        value = NewMomentFromFollowedDormantUserScheduledNotification::class
    ),
    Type(
        name = "new_moment_from_followed_group_v1",
        value = NewMomentFromFollowedGroupScheduledNotification::class
    ),
    Type(
        name = "new_moment_from_followed_user_v1",
        value = NewMomentFromFollowedUserScheduledNotification::class
    ),
    Type(
        name = "new_post_from_followed_dormant_user_v1",
        value = NewPostFromFollowedDormantUserScheduledNotification::class
    ),
    Type(
        name = "new_post_from_followed_group_v1",
        value = NewPostFromFollowedGroupScheduledNotification::class
    ),
    Type(
        name = "new_post_from_followed_user_v1",
        value = NewPostFromFollowedUserScheduledNotification::class
    ),
    Type(
        name = "popular_post_in_used_hashtag_v1",
        value = PopularPostInUsedHashtagScheduledNotification::class
    ),
    Type(
        name = "popular_post_promotion_v1",
        value = PopularPostPromotionScheduledNotification::class
    ),
    Type(
        name = "post_getting_attention_v1",
        value = PostGettingAttentionScheduledNotification::class
    ),
    Type(
        name = "trending_now_v1",
        value = TrendingNowScheduledNotification::class
    ),
    Type(
        name = "trending_post_v1",
        value = TrendingPostScheduledNotification::class
    ),
    Type(
        name = "trending_story_v1",
        value = TrendingStoryScheduledNotification::class
    ),
    Type(
        name = "trending_video_v1",
        value = TrendingVideoScheduledNotification::class
    )
)
/**
 * The tag is an ordinary property named notification_type sitting beside the payload fields. Its
 * value is matched against the names above (Id.NAME) rather than a class name. Because visible
 * keeps its default of false, Jackson consumes the tag while choosing the class and does not pass
 * it on, so notificationType comes from the subclass constructor instead.
 */
@JsonTypeInfo(
    include = JsonTypeInfo.As.PROPERTY,
    property = "notification_type",
    use = JsonTypeInfo.Id.NAME
)
/**
 * Being sealed, this class can only be extended within this module and package, so a when over its
 * subclasses can be exhaustive without an else branch. notificationType is set by the subclass at
 * construction rather than read from the payload. PostSharePushNotificationV2, for example, always
 * passes Regular.POST_SHARE.
 */
sealed class PushNotificationView(
    @JsonProperty("notification_type")
    val notificationType: Type
) : Parcelable {
    // Common supertype of the two enums so the base field can hold either one. Code that needs the
    // family checks `is Type.Regular` or `is Type.Scheduled`, and code that needs the text reads
    // methodName, which both implement.
    interface Type {
        val methodName: String

        /**
         * Regular kinds, whose methodName carries no version suffix even where the subtype tag
         * that selects their class ends in _v2. Adding a constant here registers no class; the
         * subtype table above needs its own row.
         */
        enum class Regular(override val methodName: String) : Type {
            @JsonProperty("post_like")
            POST_LIKE(methodName = "post_like"),

            @JsonProperty("post_comment")
            POST_COMMENT(methodName = "post_comment"),

            @JsonProperty("post_comment_reply")
            POST_COMMENT_REPLY(methodName = "post_comment_reply"),

            @JsonProperty("post_comment_mention")
            POST_COMMENT_MENTION(methodName = "post_comment_mention"),

            @JsonProperty("post_caption_mention")
            POST_CAPTION_MENTION(methodName = "post_caption_mention"),

            @JsonProperty("post_share")
            POST_SHARE(methodName = "post_share"),

            @JsonProperty("favorite_user_post")
            FAVORITE_USER_POST(methodName = "favorite_user_post"),

            @JsonProperty("follow_user")
            FOLLOWING(methodName = "follow_user"),

            @JsonProperty("follow_user_request")
            FOLLOW_REQUEST(methodName = "follow_user_request"),

            @JsonProperty("accepted_follow_user_request")
            ACCEPTED_FOLLOW_REQUEST(methodName = "accepted_follow_user_request"),

            /**
             * Passes methodName positionally rather than by name, and it is bound the same way.
             */
            @JsonProperty("new_user_group_member_added")
            NEW_USER_GROUP_MEMBER_ADDED("new_user_group_member_added"),

            @JsonProperty("favorite_user_group_post")
            FAVORITE_USER_GROUP_POST(methodName = "favorite_user_group_post"),

            @JsonProperty("chat_text_message")
            CHAT_TEXT_MESSAGE(methodName = "chat_text_message"),

            @JsonProperty("chat_post_message")
            CHAT_POST_MESSAGE(methodName = "chat_post_message"),

            @JsonProperty("chat_media_message")
            CHAT_MEDIA_MESSAGE(methodName = "chat_media_message"),

            @JsonProperty("chat_geo_coordinates_message")
            CHAT_GEO_MESSAGE(methodName = "chat_geo_coordinates_message"),

            @JsonProperty("user_group_invite")
            USER_GROUP_INVITE(methodName = "user_group_invite"),

            @JsonProperty("user_group_join_request")
            USER_GROUP_JOIN_REQUEST(methodName = "user_group_join_request"),

            @JsonProperty("accepted_user_group_invite")
            ACCEPTED_USER_GROUP_INVITE(methodName = "accepted_user_group_invite"),

            /**
             * The semicolon closes the constant list, and Kotlin accepts it even with no members
             * after it.
             */
            @JsonProperty("approved_user_group_join_request")
            APPROVED_USER_GROUP_JOIN_REQUEST(methodName = "approved_user_group_join_request");
        }

        /**
         * Scheduled kinds. Here methodName and the JSON name are the same _v1 string as the
         * subtype tag, so "trending_now_v1" is both a row in the table above and the text of
         * TRENDING_NOW.
         */
        enum class Scheduled(override val methodName: String) : Type {
            @JsonProperty("activity_in_saved_location_v1")
            ACTIVITY_IN_SAVED_LOCATION(methodName = "activity_in_saved_location_v1"),

            @JsonProperty("consumer_dormant_v1")
            CONSUMER_DORMANT(methodName = "consumer_dormant_v1"),

            @JsonProperty("creator_dormant_v1")
            CREATOR_DORMANT(methodName = "creator_dormant_v1"),

            @JsonProperty("follow_popular_group_proposal_v1")
            FOLLOW_POPULAR_GROUP_PROPOSAL(methodName = "follow_popular_group_proposal_v1"),

            @JsonProperty("follow_popular_hashtag_proposal_v1")
            FOLLOW_POPULAR_HASHTAG_PROPOSAL(methodName = "follow_popular_hashtag_proposal_v1"),

            @JsonProperty("follow_popular_user_proposal_v1")
            FOLLOW_POPULAR_USER_PROPOSAL(methodName = "follow_popular_user_proposal_v1"),

            @JsonProperty("make_post_proposal_v1")
            MAKE_POST_PROPOSAL(methodName = "make_post_proposal_v1"),

            @JsonProperty("make_first_post_proposal_v1")
            MAKE_FIRST_POST_PROPOSAL(methodName = "make_first_post_proposal_v1"),

            @JsonProperty("manual_post_promotion_v1")
            MANUAL_POST_PROMOTION(methodName = "manual_post_promotion_v1"),

            @JsonProperty("manual_user_promotion_v1")
            MANUAL_USER_PROMOTION(methodName = "manual_user_promotion_v1"),

            @JsonProperty("new_moment_from_followed_dormant_user_v1")
            NEW_MOMENT_FROM_FOLLOWED_DORMANT_USER(methodName = "new_moment_from_followed_dormant_user_v1"),

            @JsonProperty("new_moment_from_followed_group_v1")
            NEW_MOMENT_FROM_FOLLOWED_GROUP(methodName = "new_moment_from_followed_group_v1"),

            @JsonProperty("new_moment_from_followed_user_v1")
            NEW_MOMENT_FROM_FOLLOWED_USER(methodName = "new_moment_from_followed_user_v1"),

            @JsonProperty("new_post_from_followed_dormant_user_v1")
            NEW_POST_FROM_FOLLOWED_DORMANT_USER(methodName = "new_post_from_followed_dormant_user_v1"),

            @JsonProperty("new_post_from_followed_group_v1")
            NEW_POST_FROM_FOLLOWED_GROUP(methodName = "new_post_from_followed_group_v1"),

            @JsonProperty("new_post_from_followed_user_v1")
            NEW_POST_FROM_FOLLOWED_USER(methodName = "new_post_from_followed_user_v1"),

            @JsonProperty("popular_post_in_used_hashtag_v1")
            POPULAR_POST_IN_USED_HASHTAG(methodName = "popular_post_in_used_hashtag_v1"),

            @JsonProperty("popular_post_promotion_v1")
            POPULAR_POST_PROMOTION(methodName = "popular_post_promotion_v1"),

            @JsonProperty("post_getting_attention_v1")
            POST_GETTING_ATTENTION(methodName = "post_getting_attention_v1"),

            @JsonProperty("trending_now_v1")
            TRENDING_NOW(methodName = "trending_now_v1"),

            @JsonProperty("trending_post_v1")
            TRENDING_POST(methodName = "trending_post_v1"),

            @JsonProperty("trending_story_v1")
            TRENDING_STORY(methodName = "trending_story_v1"),

            /**
             * This is the last scheduled kind. A new one needs the same _v1 text in its constant,
             * its methodName and its subtype row.
             */
            @JsonProperty("trending_video_v1")
            TRENDING_VIDEO(methodName = "trending_video_v1");
        }
    }
}
