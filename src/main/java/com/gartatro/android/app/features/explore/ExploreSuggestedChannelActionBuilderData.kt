/*
 * Inputs for the suggested channel action builder: the following state, null when unknown, and the
 * account's privacy flag.
 */
package com.gartatro.android.app.features.explore

import com.gartatro.android.app.common_models.posts.UserFollowingInfo

data class ExploreSuggestedChannelActionBuilderData(
    val followingInfo: UserFollowingInfo?,
    val isPrivate: Boolean
)
