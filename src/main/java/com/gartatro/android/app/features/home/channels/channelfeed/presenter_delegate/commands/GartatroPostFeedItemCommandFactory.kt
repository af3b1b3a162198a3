/*
 * Declares how option and share command lists are built for a post feed item. Each options method
 * takes its own data class bundling that case's inputs. Every method returns commands typed to
 * GartatroPostFeedItemCommandContract or a subtype of it.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.commands

import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.FollowUserStatus
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract

interface GartatroPostFeedItemCommandFactory {

    /**
     * followUserStatus and userAvatarUrl are nullable, so implementations must handle their
     * absence.
     */
    data class ForeignPostOptionsCommandsData(
        val postKey: String,
        val isPostSaved: Boolean,
        val userKey: String,
        val userName: String,
        val userAvatarUrl: String?,
        val followUserStatus: FollowUserStatus?,
        val isBlockingUser: Boolean,
        val canDelete: Boolean,
    )

    /**
     * The out projection lets the list hold commands bound to any subtype of the contract.
     */
    fun createForeignPostOptionsCommands(
        data: ForeignPostOptionsCommandsData
    ): List<Command<out GartatroPostFeedItemCommandContract>>

    /**
     * Unlike the foreign case, this carries the whole GartatroPost rather than only a post key,
     * and adds isCommentingEnabled.
     */
    data class PersonalOriginPostOptionsCommandsData(
        val post: GartatroPost,
        val isPostSaved: Boolean,
        val userKey: String,
        val userName: String,
        val userAvatarUrl: String?,
        val isCommentingEnabled: Boolean,
    )

    fun createPersonalOriginPostOptionsCommands(
        data: PersonalOriginPostOptionsCommandsData
    ): List<Command<out GartatroPostFeedItemCommandContract>>

    /**
     * Unlike the other two data classes, this has no isPostSaved flag.
     */
    data class PersonalSharedPostOptionsCommandsData(
        val post: GartatroPost,
        val userKey: String,
        val userName: String,
        val userAvatarUrl: String?,
    )

    fun createPersonalSharedPostOptionsCommands(
        data: PersonalSharedPostOptionsCommandsData
    ): List<Command<out GartatroPostFeedItemCommandContract>>

    /**
     * Every returned command targets GartatroPostFeedItemCommandContract.Share, so the result fits
     * where only Share commands are accepted.
     */
    fun createShareCommands(
        post: GartatroPost,
    ): List<Command<out GartatroPostFeedItemCommandContract.Share>>
}
