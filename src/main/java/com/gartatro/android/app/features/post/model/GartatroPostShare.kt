/*
 * Immutable snapshot of a shared post: its author, optional caption, group and follow state, and
 * its timestamp.
 */
package com.gartatro.android.app.features.post.model

import com.gartatro.android.common.FollowUserStatus
import java.util.Date

data class GartatroPostShare(
    val caption: String?,
    val user: GartatroPostUser,
    val userAvatarUrl: String?,
    val isBlockingUser: Boolean,
    val group: GartatroPostGroup?,
    val followUserStatus: FollowUserStatus?,
    val isFollowingGroup: Boolean,
    val timestamp: Date
)
