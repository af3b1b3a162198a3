package com.gartatro.android.app.features.post.model

import com.gartatro.android.app.features.posting_new.posting_service.model.PostSharingAccess
import com.gartatro.android.common.FollowUserStatus
import java.util.Date

/**
 * For a shared post, owner() and group() resolve to the share data's values, while the user and
 * group properties keep this post's own. group() falls back to the property when share data or its
 * group is null.
 */
data class GartatroPost(
    // post info
    val postKey: String,
    val originalPostKey: String,
    val shareData: GartatroPostShare?,
    val preview: GartatroPostMedia.Image,
    val medias: List<GartatroPostMedia>,
    val likeCount: Int,
    val shareCount: Int,
    val commentCount: Int,
    val likedByAvatarsUrls: List<String>,
    val isCommentingEnabled: Boolean,
    val isSharingEnabled: Boolean,
    val sharingAccess: PostSharingAccess,
    val isSaved: Boolean,
    val isLiked: Boolean,
    val followUserStatus: FollowUserStatus?,
    val isBlockingUser: Boolean,
    val isFollowingGroup: Boolean,
    val user: GartatroPostUser,
    val group: GartatroPostGroup?,
    val userAvatarUrl: String?,
    val location: GartatroPostLocation?,
    val timestamp: Date,
    val caption: String?
) {
    // The share data's user when the post is shared, otherwise the posting user
    fun owner(): GartatroPostUser = shareData?.user ?: user

    // The share data's group when present, otherwise this post's group
    fun group(): GartatroPostGroup? = shareData?.group ?: this.group
}
