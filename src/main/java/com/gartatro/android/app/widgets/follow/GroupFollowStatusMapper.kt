/*
 * Maps a group relation type to a follow status: only FOLLOWER counts as FOLLOWING, and every
 * other relation type becomes NONE.
 */
package com.gartatro.android.app.widgets.follow

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.common.generic.GenericMapper

class GroupFollowStatusMapper : GenericMapper<UserGroupView.Relation.Type, FollowStatus> {
    override fun map(from: UserGroupView.Relation.Type): FollowStatus {
        return when (from) {
            UserGroupView.Relation.Type.FOLLOWER -> FollowStatus.FOLLOWING
            else -> FollowStatus.NONE
        }
    }
}
