/*
 * Builds the ordered lists of option commands for a post in the channel feed, and the list of
 * share commands. Each command pairs a contract, which carries the post or user keys and display
 * data, with the repository or analytics manager it needs to act on that contract. For toggled
 * actions the factory reads the current state from the incoming data and offers the opposite
 * action, such as unfollow when following or unblock when blocked. The factory only hands the
 * injected dependencies to the commands it builds; it calls none of them itself and keeps no state
 * between calls.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.commands

import com.gartatro.android.app.common.posts.SharePostAnalyticsManager
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.BlockUserRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnblockUserRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepository
import com.gartatro.android.app.features.home.channels.repository.RemoveSavedPostRepository
import com.gartatro.android.app.features.home.channels.repository.SavePostRepository
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.post.related.commands.BlockUserCommand
import com.gartatro.android.app.features.post.related.commands.CancelFollowRequestCommand
import com.gartatro.android.app.features.post.related.commands.DeletePostCommand
import com.gartatro.android.app.features.post.related.commands.DisableCommentingCommand
import com.gartatro.android.app.features.post.related.commands.EditPostCommand
import com.gartatro.android.app.features.post.related.commands.EnableCommentingCommand
import com.gartatro.android.app.features.post.related.commands.FollowUserWithResultCommand
import com.gartatro.android.app.features.post.related.commands.ReportChannelCommand
import com.gartatro.android.app.features.post.related.commands.ReportPostCommand
import com.gartatro.android.app.features.post.related.commands.SavePostCommand
import com.gartatro.android.app.features.post.related.commands.UnBlockUserCommand
import com.gartatro.android.app.features.post.related.commands.UnSavePostCommand
import com.gartatro.android.app.features.post.related.commands.UnfollowUserCommand
import com.gartatro.android.app.features.post.related.commands.share.ShareCopyLinkCommand
import com.gartatro.android.app.features.post.related.commands.share.ShareLinkViaCommand
import com.gartatro.android.app.features.post.related.commands.share.ShareToChannelCommand
import com.gartatro.android.app.features.posteditor.repository.DeletePostRepository
import com.gartatro.android.app.features.posteditor.repository.UpdatePostRepository
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.FollowUserStatus
import com.gartatro.android.common.FollowUserStatus.FOLLOWING
import com.gartatro.android.common.FollowUserStatus.NOT_FOLLOWING
import com.gartatro.android.common.FollowUserStatus.REQUESTED
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract.BlockUser
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract.CancelFollowUserRequest
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract.DeletePost
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract.DisableCommenting
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract.EditPost
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract.EnableCommenting
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract.FollowUser
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract.ReportPost
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract.ReportUser
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract.SavePost
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract.UnBlockUser
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract.UnFollowUser
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract.UnSavePost

import javax.inject.Inject

/**
 * The commands built here share these dependencies. updatePostRepository goes to both commenting
 * commands, and deletePostRepository goes to the delete command in all three options lists.
 */
class GartatroPostFeedItemCommandFactoryImpl @Inject constructor(
    private val followUserRepository: FollowUserRepository,
    private val unfollowUserRepository: UnfollowUserRepository,
    private val cancelFollowRequestRepository: CancelFollowRequestRepository,
    private val removeFromSavePostRepository: RemoveSavedPostRepository,
    private val savePostRepository: SavePostRepository,
    private val blockUserRepository: BlockUserRepository,
    private val unblockUserRepository: UnblockUserRepository,
    private val updatePostRepository: UpdatePostRepository,
    private val deletePostRepository: DeletePostRepository,
    private val sharePostAnalyticsManager: SharePostAnalyticsManager
) : GartatroPostFeedItemCommandFactory {

    /**
     * Options for a post by another user. The entries always appear in this order: follow action,
     * save action, report post, report channel, block action, delete.
     */
    override fun createForeignPostOptionsCommands(
        data: GartatroPostFeedItemCommandFactory.ForeignPostOptionsCommandsData
    ): List<Command<out GartatroPostFeedItemCommandContract>> {
        // listOfNotNull drops optional entries in two ways. A null followUserStatus gives an empty
        // array through orEmpty, so the spread adds nothing, and takeIf turns the delete command
        // into null when canDelete is false. For example, REQUESTED, saved, not blocked and
        // canDelete false gives five entries: CancelFollowRequest, UnSavePost, ReportPost,
        // ReportChannel, BlockUser. The list always holds at least four and at most six entries.
        return listOfNotNull(
            *data.followUserStatus?.let { arrayOf(createFollowCommand(data.userKey, it)) }.orEmpty(),
            createSavePostCommand(data.postKey, data.isPostSaved),
            ReportPostCommand(
                contract = ReportPost(
                    postKey = data.postKey,
                    userName = data.userName,
                    userAvatarUrl = data.userAvatarUrl
                )
            ),
            ReportChannelCommand(
                contract = ReportUser(
                    userKey = data.userKey,
                    userName = data.userName,
                    userAvatarUrl = data.userAvatarUrl
                )
            ),
            createBlockUserCommand(
                userKey = data.userKey,
                isBlocked = data.isBlockingUser,
                userName = data.userName,
                userAvatarUrl = data.userAvatarUrl
            ),
            DeletePostCommand(
                contract = DeletePost(postKey = data.postKey),
                deletePostRepository = deletePostRepository
            ).takeIf { data.canDelete }
        )
    }

    /**
     * Options for the user's own original post. There are always exactly three entries, in the
     * order edit, commenting toggle, delete.
     */
    override fun createPersonalOriginPostOptionsCommands(
        data: GartatroPostFeedItemCommandFactory.PersonalOriginPostOptionsCommandsData
    ): List<Command<out GartatroPostFeedItemCommandContract>> {
        return listOf(
            EditPostCommand(contract = EditPost(post = data.post)),
            if (data.isCommentingEnabled) {
                DisableCommentingCommand(
                    contract = DisableCommenting(postKey = data.post.postKey),
                    updatePostRepository = updatePostRepository
                )
            } else {
                EnableCommentingCommand(
                    contract = EnableCommenting(postKey = data.post.postKey),
                    updatePostRepository = updatePostRepository
                )

            },
            DeletePostCommand(
                contract = DeletePost(postKey = data.post.postKey),
                deletePostRepository = deletePostRepository
            )
        )
    }

    /**
     * Options for the user's own shared post. There are always three entries, in the order edit,
     * report, delete. There is no commenting toggle here, unlike the original-post list. The
     * report contract takes userName and userAvatarUrl from this data rather than from the post.
     */
    override fun createPersonalSharedPostOptionsCommands(
        data: GartatroPostFeedItemCommandFactory.PersonalSharedPostOptionsCommandsData
    ): List<Command<out GartatroPostFeedItemCommandContract>> {
        return listOf(
            EditPostCommand(contract = EditPost(post = data.post)),
            ReportPostCommand(
                contract = ReportPost(
                    postKey = data.post.postKey,
                    userName = data.userName,
                    userAvatarUrl = data.userAvatarUrl,
                )
            ),
            DeletePostCommand(
                contract = DeletePost(postKey = data.post.postKey),
                deletePostRepository = deletePostRepository
            )
        )
    }

    /**
     * Always returns three share commands: copy link, share to channel, share via. The return type
     * narrows the contract to Share. Copy link and share via get only the post key plus the
     * analytics manager. Share to channel gets the whole post and no manager.
     */
    override fun createShareCommands(
        post: GartatroPost
    ): List<Command<out GartatroPostFeedItemCommandContract.Share>> {
        return listOf(
            ShareCopyLinkCommand(
                contract = GartatroPostFeedItemCommandContract.Share.ShareCopyLink(postKey = post.postKey),
                sharePostAnalyticsManager = sharePostAnalyticsManager
            ),
            ShareToChannelCommand(
                contract = GartatroPostFeedItemCommandContract.Share.ShareToChannel(post = post)
            ),
            ShareLinkViaCommand(
                contract = GartatroPostFeedItemCommandContract.Share.ShareVia(postKey = post.postKey),
                sharePostAnalyticsManager = sharePostAnalyticsManager
            )
        )
    }

    private fun createFollowCommand(
        userKey: String, followUserStatus: FollowUserStatus
    ): Command<out GartatroPostFeedItemCommandContract> {
        // The when is used as an expression, so it must cover every FollowUserStatus value. Adding
        // a value to that enum makes this fail to compile until a branch is added here.
        return when (followUserStatus) {
            NOT_FOLLOWING -> {
                // FollowUser takes the raw userKey string with null as its second argument. The
                // unfollow and cancel contracts below wrap the key in UserChannelKey instead.
                FollowUserWithResultCommand(
                    contract = FollowUser(userKey, null),
                    followUserRepository = followUserRepository
                )
            }

            FOLLOWING -> {
                UnfollowUserCommand(
                    contract = UnFollowUser(userKey = UserChannelKey(userKey)),
                    unfollowUserRepository = unfollowUserRepository
                )
            }

            REQUESTED -> {
                CancelFollowRequestCommand(
                    contract = CancelFollowUserRequest(userKey = UserChannelKey(userKey)),
                    cancelFollowRequestRepository = cancelFollowRequestRepository
                )
            }
        }
    }

    private fun createSavePostCommand(
        postKey: String,
        isSaved: Boolean
    ): Command<out GartatroPostFeedItemCommandContract> {
        // The command is the opposite of the current state. An already saved post (true) gets
        // UnSavePost, and an unsaved post gets SavePost.
        return when (isSaved) {
            true -> {
                UnSavePostCommand(
                    contract = UnSavePost(postKey = postKey),
                    removeFromSavePostRepository = removeFromSavePostRepository
                )
            }

            false -> {
                SavePostCommand(
                    contract = SavePost(postKey = postKey),
                    savePostRepository = savePostRepository
                )
            }
        }
    }

    private fun createBlockUserCommand(
        userKey: String,
        isBlocked: Boolean,
        userName: String,
        userAvatarUrl: String?
    ): Command<out GartatroPostFeedItemCommandContract> {
        // true means the user is already blocked, so the row offers unblock. Both contracts carry
        // the same key, name and nullable avatar URL so the row can show who is affected.
        return when (isBlocked) {
            true -> {
                UnBlockUserCommand(
                    contract = UnBlockUser(
                        userKey = userKey,
                        userName = userName,
                        userAvatarUrl = userAvatarUrl
                    ),
                    unblockUserRepository = unblockUserRepository
                )
            }

            false -> {
                BlockUserCommand(
                    contract = BlockUser(
                        userKey = userKey,
                        userName = userName,
                        userAvatarUrl = userAvatarUrl
                    ),
                    blockUserRepository = blockUserRepository
                )
            }
        }
    }
}
