/*
 * Declares the notification method strings as constants private to this file, so only code in this
 * file can read them. Most methods come in a plain form and a "_v2" form, and some have only the
 * plain form. The scheduled methods appear only with a "_v1" suffix. The plain strings and the
 * "_v1" strings equal the rawMethodName values in NotificationMethodVersions, where only the
 * scheduled entries keep a suffix in the raw name.
 */
package com.gartatro.android.app.features.notification.data.impl.model

/**
 * Each "_v2" constant is its plain name followed by "_v" and the version: "post_like" plus "_v2"
 * gives "post_like_v2". This is the same pattern that NotificationMethodVersions.methodName
 * removes for scheduled methods.
 */
private const val POST_LIKE_METHOD = "post_like"

private const val POST_LIKE_METHOD_V2 = "post_like_v2"

private const val POST_COMMENT_METHOD = "post_comment"

private const val POST_COMMENT_METHOD_V2 = "post_comment_v2"

private const val POST_COMMENT_REPLY_METHOD = "post_comment_reply"

private const val POST_COMMENT_REPLY_METHOD_V2 = "post_comment_reply_v2"

private const val POST_COMMENT_MENTION_METHOD = "post_comment_mention"

private const val POST_COMMENT_MENTION_METHOD_V2 = "post_comment_mention_v2"

private const val POST_CAPTION_MENTION_METHOD = "post_caption_mention"

private const val POST_CAPTION_MENTION_METHOD_V2 = "post_caption_mention_v2"

private const val POST_SHARE_METHOD = "post_share"

private const val POST_SHARE_METHOD_V2 = "post_share_v2"

/**
 * FOLLOWING and FOLLOW_REQUEST have no "_v2" form, and NotificationMethodVersions lists both as
 * version 1 and not supported.
 */
private const val FOLLOWING_METHOD = "following"

private const val FOLLOW_REQUEST_METHOD = "follow_request"

private const val FOLLOW_USER_METHOD = "follow_user"

private const val FOLLOW_USER_METHOD_V2 = "follow_user_v2"

/**
 * Only a plain form is declared here, matching version 1 for FAVORITE_USER_POST in
 * NotificationMethodVersions.
 */
private const val FAVORITE_USER_POST_METHOD = "favorite_user_post"

/**
 * The four chat methods have only plain forms, and each is listed as version 1 in
 * NotificationMethodVersions.
 */
private const val CHAT_TEXT_MESSAGE_METHOD = "chat_text_message"
private const val CHAT_POST_MESSAGE_METHOD = "chat_post_message"
private const val CHAT_MEDIA_MESSAGE_METHOD = "chat_media_message"
private const val CHAT_GEO_COORDINATES_MESSAGE_METHOD = "chat_geo_coordinates_message"

private const val ACCEPTED_FOLLOW_USER_REQUEST_METHOD = "accepted_follow_user_request"
private const val ACCEPTED_FOLLOW_USER_REQUEST_METHOD_V2 = "accepted_follow_user_request_v2"

private const val FOLLOW_USER_REQUEST_METHOD = "follow_user_request"
private const val FOLLOW_USER_REQUEST_METHOD_V2 = "follow_user_request_v2"

private const val USER_GROUP_INVITE_METHOD = "user_group_invite"
private const val USER_GROUP_INVITE_METHOD_V2 = "user_group_invite_v2"

private const val USER_GROUP_JOIN_REQUEST_METHOD = "user_group_join_request"
private const val USER_GROUP_JOIN_REQUEST_METHOD_V2 = "user_group_join_request_v2"

/**
 * Only a plain form is declared here, matching version 1 for FAVORITE_USER_GROUP_POST.
 */
private const val FAVORITE_USER_GROUP_POST_METHOD = "favorite_user_group_post"

private const val ACCEPTED_FOLLOW_REQUEST_METHOD = "accepted_follow_request"

private const val APPROVED_USER_GROUP_JOIN_REQUEST_METHOD = "approved_user_group_join_request"
private const val APPROVED_USER_GROUP_JOIN_REQUEST_METHOD_V2 = "approved_user_group_join_request_v2"

private const val ACCEPTED_USER_GROUP_INVITE_METHOD = "accepted_user_group_invite"
private const val ACCEPTED_USER_GROUP_INVITE_METHOD_V2 = "accepted_user_group_invite_v2"

private const val NEW_USER_GROUP_MEMBER_ADDED_METHOD = "new_user_group_member_added"
private const val NEW_USER_GROUP_MEMBER_ADDED_METHOD_V2 = "new_user_group_member_added_v2"

/**
 * These are the scheduled methods, and their strings keep the "_v1" suffix, equal to the
 * rawMethodName of the scheduled entries. NotificationMethodVersions.methodName turns
 * "consumer_dormant_v1" into "consumer_dormant".
 */
private const val ACTIVITY_IN_SAVED_LOCATION_METHOD = "activity_in_saved_location_v1"
private const val CONSUMER_DORMANT_METHOD = "consumer_dormant_v1"
private const val CREATOR_DORMANT_METHOD = "creator_dormant_v1"
private const val FOLLOW_POPULAR_GROUP_PROPOSAL_METHOD = "follow_popular_group_proposal_v1"
private const val FOLLOW_POPULAR_HASHTAG_PROPOSAL_METHOD = "follow_popular_hashtag_proposal_v1"
private const val FOLLOW_POPULAR_USER_PROPOSAL_METHOD = "follow_popular_user_proposal_v1"
private const val MAKE_POST_PROPOSAL_METHOD = "make_post_proposal_v1"
private const val MAKE_FIRST_POST_PROPOSAL_METHOD = "make_first_post_proposal_v1"
private const val MANUAL_POST_PROMOTION_METHOD = "manual_post_promotion_v1"
private const val MANUAL_USER_PROMOTION_METHOD = "manual_user_promotion_v1"
private const val NEW_MOMENT_FROM_FOLLOWED_DORMANT_USER_METHOD = "new_moment_from_followed_dormant_user_v1"
private const val NEW_MOMENT_FROM_FOLLOWED_GROUP_METHOD = "new_moment_from_followed_group_v1"
private const val NEW_MOMENT_FROM_FOLLOWED_USER_METHOD = "new_moment_from_followed_user_v1"
private const val NEW_POST_FROM_FOLLOWED_DORMANT_USER_METHOD = "new_post_from_followed_dormant_user_v1"
private const val NEW_POST_FROM_FOLLOWED_GROUP_METHOD = "new_post_from_followed_group_v1"
private const val NEW_POST_FROM_FOLLOWED_USER_METHOD = "new_post_from_followed_user_v1"
private const val POPULAR_POST_IN_USED_HASHTAG_METHOD = "popular_post_in_used_hashtag_v1"
private const val POPULAR_POST_PROMOTION_METHOD = "popular_post_promotion_v1"
private const val POST_GETTING_ATTENTION_METHOD = "post_getting_attention_v1"
private const val TRENDING_NOW_METHOD = "trending_now_v1"
private const val TRENDING_POST_METHOD = "trending_post_v1"
private const val TRENDING_STORY_METHOD = "trending_story_v1"
private const val TRENDING_VIDEO_METHOD = "trending_video_v1"
