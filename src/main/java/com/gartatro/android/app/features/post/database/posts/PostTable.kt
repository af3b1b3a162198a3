/*
 * Holds one post as a single flat, immutable record that keeps the post's own author, group,
 * location, counts and viewer flags beside a set of nullable share fields.
 */
package com.gartatro.android.app.features.post.database.posts

import com.gartatro.android.app.features.posting_new.posting_service.model.PostSharingAccess
import com.gartatro.android.common.FollowUserStatus

/**
 * As a data class it gets generated equals, hashCode and copy over every constructor property, so
 * two instances are equal only when all fields match. The share, group and location fields accept
 * null, while counts, the remaining flags, keys, user name and timestamp are required.
 */
data class PostTable(
    val postKey: String,
    val originalPostKey: String,

    //share
    val userSharedKey: String?,
    val userSharedName: String?,
    val shareUserAvatarUrl: String?,
    val shareIsBlockingUser: Boolean?,
    val groupSharedToKey: String?,
    val groupSharedToName: String?,
    val groupSharedAmIAdmin: Boolean?,
    val groupSharedIsFavorite: Boolean?,
    val sharedCaption: String?,
    val shareFollowUserStatus: FollowUserStatus?,
    val shareIsFollowingGroup: Boolean?,
    val shareTimestamp: Long?,

    val likeCount: Int,
    val shareCount: Int,
    val commentCount: Int,

    val isCommentingEnabled: Boolean,
    val isSharingEnabled: Boolean,
    val postSharingAccess: PostSharingAccess,

    val isSaved: Boolean,
    val isLiked: Boolean,
    val isFollowingGroup: Boolean,
    val followUserStatus: FollowUserStatus?,
    val isBlockingUser: Boolean,

    val latitude: Double?,
    val longitude: Double?,
    val locationName: String?,

    val groupKey: String?,
    val groupName: String?,
    val groupAmIAdmin: Boolean?,
    val groupIsFavorite: Boolean?,

    val userKey: String,
    val userName: String,
    val userAvatarUrl: String?,
    val isPrivateUser: Boolean,
    val isFavoriteUser: Boolean,

    val timestamp: Long,
    val caption: String?,
)
