/*
 * Sends each local post change to the backend by picking the one repository call that matches its
 * variant and returning that call's Completable. The class keeps no state of its own, and push is
 * its only entry point. Nothing here subscribes, so when the request runs, and how errors and
 * retries are handled, is up to whoever subscribes to the returned Completable.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.common.repositories.groups.FollowGroupRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.BlockUserRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnblockUserRepository
import com.gartatro.android.app.features.post.data.post_actions.CancelFollowRequestRepository
import com.gartatro.android.app.features.post.data.post_actions.DeletePostRepository
import com.gartatro.android.app.features.post.data.post_actions.FollowUserRepository
import com.gartatro.android.app.features.post.data.post_actions.LikeRepository
import com.gartatro.android.app.features.post.data.post_actions.MarkPostAsViewedRepository
import com.gartatro.android.app.features.post.data.post_actions.RemoveSavedPostRepository
import com.gartatro.android.app.features.post.data.post_actions.SavePostRepository
import com.gartatro.android.app.features.post.data.post_actions.UnLikeRepository
import com.gartatro.android.app.features.post.data.post_actions.UnfollowUserRepository
import com.gartatro.android.app.features.post.data_holder.GartatroPostDataChange
import com.gartatro.android.app.features.posteditor.repository.EditPostState
import com.gartatro.android.app.features.posteditor.repository.UpdatePostData
import com.gartatro.android.app.features.posteditor.repository.UpdatePostRepository

import io.reactivex.Completable

import javax.inject.Inject

/**
 * Each dependency serves exactly one change variant, except the post update repository, which
 * serves both commenting toggles.
 */
class PostDataRemoteMediatorImpl @Inject constructor(
    private val deleteRepository: DeletePostRepository,
    private val likeRepository: LikeRepository,
    private val unLikeRepository: UnLikeRepository,
    private val markPostAsViewedRepository: MarkPostAsViewedRepository,
    private val savePostRepository: SavePostRepository,
    private val removeSavedPostRepository: RemoveSavedPostRepository,
    private val followGroupRepository: FollowGroupRepository,
    private val followUserRepository: FollowUserRepository,
    private val cancelFollowRequestRepository: CancelFollowRequestRepository,
    private val blockUserRepository: BlockUserRepository,
    private val unBlockUserRepository: UnblockUserRepository,
    private val unfollowUserRepository: UnfollowUserRepository,
    private val updatePostRepository: UpdatePostRepository
) : PostDataRemoteMediator {

    /**
     * Reads only the key that the variant carries. View, like, unlike, delete, save, unsave and
     * the commenting changes use a post key. Follow, cancel follow request, block, unblock and
     * unfollow use a user key. Following a group uses a group key. Repository errors pass straight
     * through in the returned Completable.
     */
    override fun push(change: GartatroPostDataChange): Completable {
        // The when is an expression with no else branch, so the compiler requires a branch for
        // every variant, and a new GartatroPostDataChange variant will not compile until it is
        // mapped here. Both commenting branches send a default EditPostState as the old state and
        // a new state that sets only isCommentsDisabled, true to disable and false to enable, with
        // every other field left at its default.
        return when (change) {
            is GartatroPostDataChange.View -> markPostAsViewedRepository.request(postKey = change.postKey)
            is GartatroPostDataChange.Like -> likeRepository.request(postKey = change.postKey)
            is GartatroPostDataChange.UnLike -> unLikeRepository.request(postKey = change.postKey)
            is GartatroPostDataChange.Delete -> deleteRepository.request(postKey = change.postKey)
            is GartatroPostDataChange.Save -> savePostRepository.request(postKey = change.postKey)
            is GartatroPostDataChange.UnSave -> removeSavedPostRepository.request(key = change.postKey)
            is GartatroPostDataChange.Follow -> followUserRepository.request(userKey = change.userKey)
            is GartatroPostDataChange.FollowGroup -> followGroupRepository.followGroup(groupKey = change.groupKey)
            is GartatroPostDataChange.CancelFollowRequest -> cancelFollowRequestRepository.request(userKey = change.userKey)
            is GartatroPostDataChange.Block -> blockUserRepository.block(userKey = change.userKey)
            is GartatroPostDataChange.UnBlock -> unBlockUserRepository.unblock(userKey = change.userKey)
            is GartatroPostDataChange.UnFollow -> unfollowUserRepository.request(userKey = change.userKey)
            is GartatroPostDataChange.EnableCommenting -> updatePostRepository.updatePost(
                UpdatePostData(
                    postKey = change.postKey,
                    oldState = EditPostState(),
                    newState = EditPostState(isCommentsDisabled = false)
                )
            )
            is GartatroPostDataChange.DisableCommenting -> updatePostRepository.updatePost(
                UpdatePostData(
                    postKey = change.postKey,
                    oldState = EditPostState(),
                    newState = EditPostState(isCommentsDisabled = true)
                )
            )
        }
    }
}
