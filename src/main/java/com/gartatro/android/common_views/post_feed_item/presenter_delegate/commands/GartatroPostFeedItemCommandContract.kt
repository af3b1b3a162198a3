/*
 * Defines the closed set of commands a post feed item can issue for following, saving, reporting,
 * blocking, editing, commenting, deleting and sharing. Each variant is an immutable data class
 * that extends the sealed base and also implements one shared command contract interface. Each
 * variant carries only the keys and display data that its contract needs. FollowUser holds a
 * nullable result, and applyResult returns a copy with that result filled in. Share nests the
 * three sharing variants, so handlers can match them as one group.
 */
package com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.posts.FollowUserResult
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.channel.BlockUserCommandContract
import com.gartatro.android.commands.channel.ReportUserCommandContract
import com.gartatro.android.commands.channel.UnBlockUserCommandContract
import com.gartatro.android.commands.follow.CancelFollowRequestCommandContract
import com.gartatro.android.commands.follow.FollowUserWithResultCommandContract
import com.gartatro.android.commands.follow.UnFollowUserCommandContract
import com.gartatro.android.commands.post.DeletePostCommandContract
import com.gartatro.android.commands.post.DisableCommentingCommandContract
import com.gartatro.android.commands.post.EditPostCommandContract
import com.gartatro.android.commands.post.EnableCommentingCommandContract
import com.gartatro.android.commands.post.ReportPostCommandContract
import com.gartatro.android.commands.post.SavePostCommandContract
import com.gartatro.android.commands.post.ShareCopyLinkCommandContract
import com.gartatro.android.commands.post.ShareLinkViaCommandContract
import com.gartatro.android.commands.post.ShareToChannelCommandContract
import com.gartatro.android.commands.post.UnSavePostCommandContract

/**
 * Sealed, so a when over these commands can be exhaustive without an else branch.
 */
sealed class GartatroPostFeedItemCommandContract : CommandContract {

    /**
     * result is nullable, so the command can be built before any FollowUserResult exists;
     * applyResult supplies it later.
     */
    data class FollowUser(
        override val userKey: String,
        val result: FollowUserResult?
    ) : GartatroPostFeedItemCommandContract(), FollowUserWithResultCommandContract<FollowUser> {

        /**
         * copy keeps userKey and replaces only result, leaving this instance unchanged. It returns
         * FollowUser, which matches the type argument given to
         * FollowUserWithResultCommandContract.
         */
        override fun applyResult(result: FollowUserResult) =
            copy(result = result)
    }

    /**
     * userKey is typed ChannelKey here and in CancelFollowUserRequest, while FollowUser,
     * ReportUser, BlockUser and UnBlockUser take a String key.
     */
    data class UnFollowUser(
        override val userKey: ChannelKey
    ) : GartatroPostFeedItemCommandContract(), UnFollowUserCommandContract<UnFollowUser>

    data class CancelFollowUserRequest(
        override val userKey: ChannelKey
    ) : GartatroPostFeedItemCommandContract(), CancelFollowRequestCommandContract<CancelFollowUserRequest>

    data class SavePost(
        override val postKey: String
    ) : GartatroPostFeedItemCommandContract(), SavePostCommandContract

    data class UnSavePost(
        override val postKey: String
    ) : GartatroPostFeedItemCommandContract(), UnSavePostCommandContract

    /**
     * userName and userAvatarUrl travel with the key; the avatar may be null. The three user
     * variants below follow the same pattern.
     */
    data class ReportPost(
        override val postKey: String,
        val userName: String,
        val userAvatarUrl: String?
    ) : GartatroPostFeedItemCommandContract(), ReportPostCommandContract

    data class ReportUser(
        override val userKey: String,
        val userName: String,
        val userAvatarUrl: String?
    ) : GartatroPostFeedItemCommandContract(), ReportUserCommandContract

    data class BlockUser(
        override val userKey: String,
        val userName: String,
        val userAvatarUrl: String?
    ) : GartatroPostFeedItemCommandContract(), BlockUserCommandContract

    data class UnBlockUser(
        override val userKey: String,
        val userName: String,
        val userAvatarUrl: String?
    ) : GartatroPostFeedItemCommandContract(), UnBlockUserCommandContract

    /**
     * Carries the whole GartatroPost rather than a postKey, as ShareToChannel does.
     */
    data class EditPost(
        val post: GartatroPost
    ) : GartatroPostFeedItemCommandContract(), EditPostCommandContract

    data class EnableCommenting(
        override val postKey: String
    ) : GartatroPostFeedItemCommandContract(), EnableCommentingCommandContract

    data class DisableCommenting(
        override val postKey: String
    ) : GartatroPostFeedItemCommandContract(), DisableCommentingCommandContract

    data class DeletePost(
        override val postKey: String
    ) : GartatroPostFeedItemCommandContract(), DeletePostCommandContract

    /**
     * Share is sealed in its own right, so one when branch on Share covers all three variants, and
     * a nested when over them can be exhaustive.
     */
    sealed class Share : GartatroPostFeedItemCommandContract() {
        data class ShareToChannel(
            val post: GartatroPost
        ) : Share(), ShareToChannelCommandContract

        data class ShareCopyLink(
            override val postKey: String
        ) : Share(), ShareCopyLinkCommandContract

        data class ShareVia(
            override val postKey: String
        ) : Share(), ShareLinkViaCommandContract
    }
}
