/*
 * Picks the follow-related action for a suggested channel by checking its state in order:
 * following gives unfollow, a pending request gives cancel, a private account gives request
 * follow, otherwise follow.
 */
@file:JvmName("ExploreSuggestedChannelActionBuilderKt")

package com.gartatro.android.app.features.explore

import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.posts.UserFollowingInfo
import com.gartatro.android.app.features.actionbuilders.cancelFollowRequestAction
import com.gartatro.android.app.features.actionbuilders.followAction
import com.gartatro.android.app.features.actionbuilders.requestFollowAction
import com.gartatro.android.app.features.actionbuilders.unfollowAction
import com.gartatro.android.common.generic.GenericAction

internal fun buildSuggestedChannelFollowAction(
    followingInfo: UserFollowingInfo,
    isPrivate: Boolean
): GenericAction<*> =
    when {
        // Order matters: isFollowing is checked before isPrivate, so a followed private account
        // still gets unfollow.
        followingInfo.isFollowing -> {
            unfollowAction(followingInfo.followeeKey, R.layout.channel_action_unfollow_explore)
        }

        followingInfo.isRequested -> {
            cancelFollowRequestAction(followingInfo.followeeKey)
        }

        isPrivate -> {
            requestFollowAction(followingInfo.followeeKey)
        }

        else -> {
            followAction(followingInfo.followeeKey, R.layout.channel_action_follow_explore)
        }
    }
