/*
 * Computes the next list of posts from the current list and one data change, using only those
 * inputs plus the signed-in user's image link read from UserInfoSharedPreferences. reduce sends
 * each kind of change to a private list extension. That extension finds the affected posts by
 * post, user or group key and swaps in copies with the changed fields. For like, save, follow and
 * commenting changes, each helper returns the list it was given when no post needs a change, so
 * applying the same change twice gives nothing new the second time.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.features.post.data_holder.GartatroPostDataChange
import com.gartatro.android.app.features.post.data_holder.PostsDataReducer
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.post.model.GartatroPostUser
import com.gartatro.android.common.FollowUserStatus
import com.gartatro.android.common.extensions.addNotNull
import com.gartatro.android.common.extensions.removeIf
import com.gartatro.android.common.extensions.substitute
import com.gartatro.android.data_holder.impl.AbstractDataReducer

import javax.inject.Inject

class PostsDataReducerImpl @Inject constructor(
    private val userInfoSharedPreferences: UserInfoSharedPreferences,
) : AbstractDataReducer<List<GartatroPost>, GartatroPostDataChange>(), PostsDataReducer {
    /**
     * The when has no else branch, so every new GartatroPostDataChange subtype must get its own
     * branch here. View and UnBlock leave the list as it is, and CancelFollowRequest sets the same
     * NOT_FOLLOWING status as UnFollow.
     */
    override fun reduce(
        oldState: List<GartatroPost>,
        change: GartatroPostDataChange,
    ): List<GartatroPost> =
        when (change) {
            is GartatroPostDataChange.View -> oldState
            is GartatroPostDataChange.Like -> oldState.setLike(change.postKey, true)
            is GartatroPostDataChange.UnLike -> oldState.setLike(change.postKey, false)
            is GartatroPostDataChange.Delete -> oldState.removeIf { it.postKey == change.postKey }
            is GartatroPostDataChange.Save -> oldState.setSaved(change.postKey, true)
            is GartatroPostDataChange.UnSave -> oldState.setSaved(change.postKey, false)
            is GartatroPostDataChange.Block -> oldState.blockUser(change)
            is GartatroPostDataChange.UnBlock -> oldState
            is GartatroPostDataChange.Follow -> oldState.setFollowUserStatus(change.userKey, FollowUserStatus.FOLLOWING)
            is GartatroPostDataChange.UnFollow -> oldState.setFollowUserStatus(change.userKey, FollowUserStatus.NOT_FOLLOWING)
            is GartatroPostDataChange.FollowGroup -> oldState.setFollowGroupStatus(change.groupKey, true)
            is GartatroPostDataChange.CancelFollowRequest -> oldState.setFollowUserStatus(change.userKey, FollowUserStatus.NOT_FOLLOWING)
            is GartatroPostDataChange.EnableCommenting -> oldState.setCommenting(change.postKey, true)
            is GartatroPostDataChange.DisableCommenting -> oldState.setCommenting(change.postKey, false)
        }

    private fun List<GartatroPost>.blockUser(change: GartatroPostDataChange.Block) =
        removeIf {
            // A post is removed when its author has the blocked user key and it either has no
            // group or has a group where amIAdmin is false, so posts in groups the current user
            // administers stay. For example, a null group gives null != false, which is true, so
            // that post goes.
            it.user.userKey.value == change.userKey &&
                it.group?.let { group ->
                    !group.amIAdmin
                } != false
        }

    private fun List<GartatroPost>.setLike(
        postKey: String,
        liked: Boolean,
    ): List<GartatroPost> {
        // Only the first post with this key whose isLiked differs from the target is changed. If
        // there is none, the list comes back as is, so a repeated Like never adds a second count.
        val post = this.firstOrNull { it.postKey == postKey && it.isLiked != liked } ?: return this

        // The count is adjusted locally, not reloaded; for example, likeCount 4 becomes 5 on Like
        // and 3 on UnLike.
        fun getLikeCount() =
            if (liked) {
                post.likeCount + 1
            } else {
                post.likeCount - 1
            }

        // On like, the current user's image link is added to a mutable copy of the avatar list; on
        // unlike, every entry equal to that link is removed.
        fun getLikedByAvatarsUrls(): List<String> {
            val avatarsUrls = post.likedByAvatarsUrls.toMutableList()
            if (liked) {
                avatarsUrls.addNotNull(userInfoSharedPreferences.userImageLink)
            } else {
                avatarsUrls.removeAll { it == userInfoSharedPreferences.userImageLink }
            }
            return avatarsUrls
        }

        return this.substitute(
            old = post,
            new =
                post.copy(
                    likeCount = getLikeCount(),
                    likedByAvatarsUrls = getLikedByAvatarsUrls(),
                    isLiked = liked,
                ),
        )
    }

    private fun List<GartatroPost>.setSaved(
        postKey: String,
        isSaved: Boolean,
    ): List<GartatroPost> {
        // The same first-match guard as setLike applies: an unknown key or an already matching
        // flag returns the list untouched.
        val post = this.firstOrNull { it.postKey == postKey && it.isSaved != isSaved } ?: return this

        return this.substitute(
            old = post,
            new = post.copy(isSaved = isSaved),
        )
    }

    // Following a private user results in a pending request instead
    private fun predictFollowingStatus(
        user: GartatroPostUser,
        followUserStatus: FollowUserStatus,
    ): FollowUserStatus = if (followUserStatus == FollowUserStatus.FOLLOWING && user.isPrivate) FollowUserStatus.REQUESTED else followUserStatus

    private fun List<GartatroPost>.setFollowUserStatus(
        userKey: String,
        followUserStatus: FollowUserStatus,
    ): List<GartatroPost> {
        // Posts are picked by author key, and only when their status differs from the predicted
        // one. So on a repeated Follow, a private author's posts already at REQUESTED are skipped.
        val posts =
            this.filter {
                it.user.userKey.value == userKey &&
                    it.followUserStatus != predictFollowingStatus(it.user, followUserStatus)
            }
        // Each selected post is substituted in turn into the accumulated list, starting from the
        // full list, so every post by that user is updated, not only the first. posts[i] is the
        // same element as post.
        return posts.foldIndexed(this) { i, acc, post ->
            val newPost =
                post.copy(
                    followUserStatus = predictFollowingStatus(post.user, followUserStatus),
                )
            acc.substitute(posts[i], newPost)
        }
    }

    private fun List<GartatroPost>.setFollowGroupStatus(
        groupKey: String,
        isFollowingGroup: Boolean,
    ): List<GartatroPost> {
        val posts =
            this.filter {
                // Posts without a group yield a null key and never match a String groupKey; reduce
                // only ever passes true here.
                it.group?.groupKey?.value == groupKey && it.isFollowingGroup != isFollowingGroup
            }
        return posts.foldIndexed(this) { i, acc, post ->
            val newPost =
                post.copy(
                    isFollowingGroup = isFollowingGroup,
                )
            acc.substitute(posts[i], newPost)
        }
    }

    private fun List<GartatroPost>.setCommenting(
        postKey: String,
        isCommentingEnabled: Boolean,
    ): List<GartatroPost> {
        // The same first-match guard as setLike and setSaved applies, so an unchanged flag returns
        // the same list.
        val post =
            this.firstOrNull {
                it.postKey == postKey && it.isCommentingEnabled != isCommentingEnabled
            } ?: return this

        return this.substitute(
            old = post,
            new = post.copy(isCommentingEnabled = isCommentingEnabled),
        )
    }
}
