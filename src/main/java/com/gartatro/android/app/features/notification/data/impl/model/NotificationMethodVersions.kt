/*
 * Holds one entry per notification method, pairing the method string with a version number and two
 * flags: whether the method is supported and whether it is scheduled. A third constructor argument
 * sets supported and a fourth sets scheduled, and any omitted flag defaults to false. Callers read
 * methodName rather than rawMethodName. methodName differs from the raw string only for scheduled
 * entries, whose raw strings carry a version suffix that it strips.
 */
package com.gartatro.android.app.features.notification.data.impl.model

/**
 * rawMethodName is deprecated, so every read of it needs the DEPRECATION suppression, as seen on
 * the property and on methodName.
 */
internal enum class NotificationMethodVersions(
    @Suppress("DEPRECATION")
    @Deprecated("Used ONLY in testing purposes")
    val rawMethodName: String,
    val version: Int,
    val supported: Boolean = false,
    val scheduled: Boolean = false,
) {
    /**
     * These are supported, unscheduled entries. Their raw names have no version suffix, so
     * methodName returns them unchanged whatever the version: POST_LIKE gives "post_like" with
     * version 2.
     */
    POST_LIKE("post_like", 2, true),
    POST_COMMENT("post_comment", 2, true),
    POST_COMMENT_REPLY("post_comment_reply", 2, true),
    POST_COMMENT_MENTION("post_comment_mention", 2, true),
    POST_CAPTION_MENTION("post_caption_mention", 2, true),
    POST_SHARE("post_share", 2, true),
    ACCEPTED_FOLLOW_REQUEST("accepted_follow_request", 2, true),
    APPROVED_USER_GROUP_JOIN_REQUEST("approved_user_group_join_request", 2, true),
    ACCEPTED_USER_GROUP_INVITE("accepted_user_group_invite", 2, true),
    NEW_USER_GROUP_MEMBER_ADDED("new_user_group_member_added", 2, true),
    USER_GROUP_INVITE("user_group_invite", 2, true),
    USER_GROUP_JOIN_REQUEST("user_group_join_request", 2, true),
    FAVORITE_USER_POST("favorite_user_post", 1, true),
    FOLLOW_USER("follow_user", 2, true),
    ACCEPTED_FOLLOW_USER_REQUEST("accepted_follow_user_request", 2, true),
    FOLLOW_USER_REQUEST("follow_user_request", 2, true),
    FAVORITE_USER_GROUP_POST("favorite_user_group_post", 1, true),
    CHAT_TEXT_MESSAGE("chat_text_message", 1, true),
    CHAT_POST_MESSAGE("chat_post_message", 1, true),
    CHAT_MEDIA_MESSAGE("chat_media_message", 1, true),
    CHAT_GEO_COORDINATES_MESSAGE("chat_geo_coordinates_message", 1, true),

    /**
     * Scheduled entries pass true for both flags. Each raw name ends in "_v1" to match its version
     * 1, which is the text methodName removes.
     */
    ACTIVITY_IN_SAVED_LOCATION("activity_in_saved_location_v1", 1, true, true),
    CONSUMER_DORMANT("consumer_dormant_v1", 1, true, true),
    CREATOR_DORMANT("creator_dormant_v1", 1, true, true),
    FOLLOW_POPULAR_GROUP_PROPOSAL("follow_popular_group_proposal_v1", 1, true, true),
    FOLLOW_POPULAR_HASHTAG_PROPOSAL("follow_popular_hashtag_proposal_v1", 1, true, true),
    FOLLOW_POPULAR_USER_PROPOSAL("follow_popular_user_proposal_v1", 1, true, true),
    MAKE_POST_PROPOSAL("make_post_proposal_v1", 1, true, true),
    MAKE_FIRST_POST_PROPOSAL("make_first_post_proposal_v1", 1, true, true),
    MANUAL_POST_PROMOTION("manual_post_promotion_v1", 1, true, true),
    MANUAL_USER_PROMOTION("manual_user_promotion_v1", 1, true, true),
    NEW_MOMENT_FROM_FOLLOWED_DORMANT_USER("new_moment_from_followed_dormant_user_v1", 1, true, true),
    NEW_MOMENT_FROM_FOLLOWED_GROUP("new_moment_from_followed_group_v1", 1, true, true),
    NEW_MOMENT_FROM_FOLLOWED_USER("new_moment_from_followed_user_v1", 1, true, true),
    NEW_POST_FROM_FOLLOWED_DORMANT_USER("new_post_from_followed_dormant_user_v1", 1, true, true),
    NEW_POST_FROM_FOLLOWED_GROUP("new_post_from_followed_group_v1", 1, true, true),
    NEW_POST_FROM_FOLLOWED_USER("new_post_from_followed_user_v1", 1, true, true),
    POPULAR_POST_IN_USED_HASHTAG("popular_post_in_used_hashtag_v1", 1, true, true),
    POPULAR_POST_PROMOTION("popular_post_promotion_v1", 1, true, true),
    POST_GETTING_ATTENTION("post_getting_attention_v1", 1, true, true),
    TRENDING_NOW("trending_now_v1", 1, true, true),
    TRENDING_POST("trending_post_v1", 1, true, true),
    TRENDING_STORY("trending_story_v1", 1, true, true),
    TRENDING_VIDEO("trending_video_v1", 1, true, true),

    /**
     * Only these two entries leave supported at false. Like the other unscheduled entries,
     * scheduled stays at its default false.
     */
    FOLLOWING("following", 1, false),
    FOLLOW_REQUEST("follow_request", 1, false),
    ;

    @Suppress("DEPRECATION")
    val methodName: String
        get() = when (scheduled) {
            // Builds "_v" plus the version and removes every occurrence of it. For example,
            // "trending_now_v1" with version 1 gives "trending_now", while a raw name without that
            // text comes back unchanged.
            true -> rawMethodName.replace("_v$version", "")
            else -> rawMethodName
        }
}
