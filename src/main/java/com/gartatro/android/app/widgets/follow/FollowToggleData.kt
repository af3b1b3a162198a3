/*
 * Builds the FollowToggleData that a follow toggle is populated with, from user, group or hashtag
 * models. Each factory sets the channel type and maps the source's follow information onto a
 * FollowStatus.
 */
package com.gartatro.android.app.widgets.follow

import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.posts.UserFollowingInfo
import com.gartatro.android.app.features.hashtag.api.models.HashtagView

data class FollowToggleData(
    val channelKey: String,
    val followStatus: FollowStatus,
    val channelType: ChannelType,
    val isPrivate: Boolean,
    val titleColor: Pair<Int, Int> = Pair(R.color.grey_3, R.color.action_blue),
    val channelName: String? = null
) {
    companion object {

        /**
         * isRequested takes precedence over isFollowing, so a model with both set to true gives
         * FOLLOW_REQUESTED, and a null followingInfo gives NONE. The channel type is always USER.
         */
        fun from(userKey: String, followingInfo: UserFollowingInfo?, channelName: String? = null, isPrivate: Boolean = false, titleColor: Pair<Int, Int> = Pair(R.color.grey_3, R.color.action_blue)): FollowToggleData {
            return when {
                followingInfo?.isRequested == true -> {
                    FollowToggleData(userKey, FollowStatus.FOLLOW_REQUESTED, ChannelType.USER, isPrivate, titleColor, channelName)
                }
                followingInfo?.isFollowing == true -> {
                    FollowToggleData(userKey, FollowStatus.FOLLOWING, ChannelType.USER, isPrivate, titleColor, channelName)
                }
                else -> {
                    FollowToggleData(userKey, FollowStatus.NONE, ChannelType.USER, isPrivate, titleColor, channelName)
                }
            }
        }

        /**
         * Only the FOLLOWER relation maps to FOLLOWING; every other relation becomes NONE, so
         * groups never get FOLLOW_REQUESTED. The second colour in the default titleColor is
         * colorAccent, not action_blue.
         */
        fun from(groupKey: String, groupName: String? = null, roleType: UserGroupView.Relation.Type, isPrivate: Boolean = false, titleColor: Pair<Int, Int> = Pair(R.color.grey_3, R.color.colorAccent)): FollowToggleData {
            return when (roleType) {
                UserGroupView.Relation.Type.FOLLOWER -> {
                    FollowToggleData(groupKey, FollowStatus.FOLLOWING, ChannelType.GROUP, isPrivate, titleColor, groupName)
                }
                else -> {
                    FollowToggleData(groupKey, FollowStatus.NONE, ChannelType.GROUP, isPrivate, titleColor, groupName)
                }
            }
        }

        /**
         * Hashtags are always built as public, with the default titleColor and a null channelName.
         */
        fun from(hashtagData: HashtagView): FollowToggleData {
            return when {
                hashtagData.following -> {
                    FollowToggleData(hashtagData.key, FollowStatus.FOLLOWING, ChannelType.HASHTAG, isPrivate = false)
                }
                else -> {
                    FollowToggleData(hashtagData.key, FollowStatus.NONE, ChannelType.HASHTAG, isPrivate = false)
                }
            }
        }
    }
}
