/*
 * Turns a user's following info into a follow status. isRequested is checked before isFollowing,
 * so a pending request wins when both flags are true. Null info, or info with neither flag set,
 * yields NONE.
 */
package com.gartatro.android.app.widgets.follow

import com.gartatro.android.app.common_models.posts.UserFollowingInfo
import com.gartatro.android.common.generic.GenericMapper

class UserFollowStatusMapper : GenericMapper<UserFollowingInfo?, FollowStatus> {
    override fun map(from: UserFollowingInfo?): FollowStatus {
        return when {
            from?.isRequested == true -> FollowStatus.FOLLOW_REQUESTED
            from?.isFollowing == true -> FollowStatus.FOLLOWING
            else -> FollowStatus.NONE
        }
    }
}
