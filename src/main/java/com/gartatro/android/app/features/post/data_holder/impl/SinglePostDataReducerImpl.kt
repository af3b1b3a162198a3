/*
 * Applies one GartatroPostDataChange to an optional single post and returns the updated post, or
 * empty if there was none. Most changes copy the post with one flag set. Likes go through setLike,
 * which also adjusts the count and the avatar list using the current user's image link. Follows go
 * through predictFollowingStatus, which turns a follow of a private owner into a request.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.features.post.data_holder.GartatroPostDataChange
import com.gartatro.android.app.features.post.data_holder.SinglePostDataReducer
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.post.model.GartatroPostUser
import com.gartatro.android.common.FollowUserStatus
import com.gartatro.android.common.extensions.addNotNull
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.generic.toOptional
import com.gartatro.android.data_holder.impl.AbstractDataReducer
import javax.inject.Inject

class SinglePostDataReducerImpl @Inject constructor(
    private val userInfoSharedPreferences: UserInfoSharedPreferences
) :
    AbstractDataReducer<Optional<GartatroPost>, GartatroPostDataChange>(),
    SinglePostDataReducer {
    override fun reduce(
        oldState: Optional<GartatroPost>,
        change: GartatroPostDataChange
    ): Optional<GartatroPost> {
        // An empty old state stays empty for every change. The when is this lambda's value, so it
        // must cover every change type, and a new subtype needs a branch here.
        val post = oldState.getOrNull()?.let { post ->

            when (change) {
                is GartatroPostDataChange.View -> {
                    // View and Delete leave the post as it is.
                    post
                }

                is GartatroPostDataChange.Delete -> {
                    post
                }
                is GartatroPostDataChange.Like -> {
                    post. setLike(true)
                }

                is GartatroPostDataChange.UnLike -> {
                    post. setLike(false)
                }

                is GartatroPostDataChange.Save -> {
                    post.copy(isSaved = true)
                }

                is GartatroPostDataChange.UnSave -> {
                    post.copy(isSaved = false)
                }
                is GartatroPostDataChange.Block -> {
                    post.copy(isBlockingUser = true)
                }
                is GartatroPostDataChange.UnBlock -> {
                    post.copy(isBlockingUser = false)
                }
                is GartatroPostDataChange.Follow -> {
                    // Example: with a private owner this yields REQUESTED, otherwise FOLLOWING.
                    val followStatus =
                        predictFollowingStatus(post.owner(), FollowUserStatus.FOLLOWING)
                    post.copy(followUserStatus = followStatus)
                }

                is GartatroPostDataChange.UnFollow -> {
                    // UnFollow and CancelFollowRequest both reset the status to NOT_FOLLOWING,
                    // whatever it was before.
                    post.copy(followUserStatus = FollowUserStatus.NOT_FOLLOWING)
                }

                is GartatroPostDataChange.FollowGroup -> {
                    // Only sets the group flag to true; no change here sets it back to false.
                    post.copy(isFollowingGroup = true)
                }

                is GartatroPostDataChange.CancelFollowRequest -> {
                    post.copy(followUserStatus = FollowUserStatus.NOT_FOLLOWING)
                }

                is GartatroPostDataChange.EnableCommenting -> {
                    post.copy(isCommentingEnabled = true)
                }

                is GartatroPostDataChange.DisableCommenting -> {
                    post.copy(isCommentingEnabled = false)
                }
            }
        }

        return post.toOptional()
    }

    private fun predictFollowingStatus(
        gartatroPostUser: GartatroPostUser,
        followUserStatus: FollowUserStatus
    ): FollowUserStatus {
        // Only a FOLLOWING target is changed; any other status passes through unchanged.
        return if (followUserStatus == FollowUserStatus.FOLLOWING && gartatroPostUser.isPrivate)
            FollowUserStatus.REQUESTED
        else followUserStatus
    }

    private fun GartatroPost.setLike(liked:Boolean): GartatroPost {
        // Repeating the current like state returns the same post, so the count is never changed
        // twice.
        if (isLiked == liked) return this

        // Example: with likeCount 5 and not liked, a like gives 6; unliking from 6 gives 5.
        val newLikeCount = if(liked) likeCount+1 else likeCount-1
        val newLikedByAvatarUrls = if(liked){
            likedByAvatarsUrls.toMutableList().apply { addNotNull(userInfoSharedPreferences.userImageLink) }
        }else{
            // Removes every entry equal to the user's image link, not just the first one.
            likedByAvatarsUrls.toMutableList().apply { removeAll { it == userInfoSharedPreferences.userImageLink } }
        }
        return copy(likeCount = newLikeCount, likedByAvatarsUrls = newLikedByAvatarUrls, isLiked = liked)
    }
}
