/*
 * Lists what a post feed item presenter can ask the screen to do: show or dismiss command sheets,
 * open profiles, tags, maps, media and post editors, and show progress, errors, messages and
 * confirmation prompts. Each show call for a command sheet has a matching dismiss call. Each sheet
 * gets its commands together with an avatar URL and a channel name.
 */
package com.gartatro.android.common_views.post_feed_item.presenter_delegate

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.features.post.model.EditPostData
import com.gartatro.android.app.features.post.model.OriginPostData
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.complaint.ComplaintEntityCommandContract
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract

interface GartatroPostFeedItemView {

    fun dismissOptionsCommands()

    /**
     * The command type matches what the presenter's onOptionsCommand accepts. channelName here is
     * a CharSequence, while showShareCommands takes a String.
     */
    fun showOptionsCommands(
        commands: List<Command<out GartatroPostFeedItemCommandContract>>, avatarUrl: String,
        channelName: CharSequence
    )

    fun dismissShareCommands()

    fun showShareCommands(
        commands: List<Command<out GartatroPostFeedItemCommandContract.Share>>, avatarUrl: String,
        channelName: String
    )

    fun dismissComplaintPostCommands()

    fun showComplaintPostCommands(
        commands: List<Command<out ComplaintEntityCommandContract>>, avatarUrl: String,
        channelName: CharSequence
    )

    fun dismissComplaintUserCommands()

    fun showComplaintUserCommands(
        commands: List<Command<out ComplaintEntityCommandContract>>, avatarUrl: String,
        channelName: CharSequence
    )

    fun openHashTag(tag: String)

    fun openProfile(channelInfoFacade: ChannelInfoFacade)

    fun openGroupProfile(groupKey: String)

    fun openUserProfile(userKey: String)

    fun openFullscreenVideo(url: String)

    fun openSharePost(originPostData: OriginPostData)

    fun openMap(coordinates: Coordinates)

    fun openLikedByList(postKey: String)

    fun openSharedList(postKey: String)

    fun openEditPost(editPostData: EditPostData)

    fun showProgressDialog()

    fun hideProgressDialog()

    fun showNoConnectionError()

    fun showGeneralError()

    fun showUserFollowedMessage(channelName: String, userKey: String)

    fun showLinkCopiedMessage()

    fun showPostSavedMessage()

    fun showPostUnSavedMessage()

    /**
     * Takes a post key, as the presenter's onPostDeleteConfirmed does.
     */
    fun showDeletPostConformation(postKey: String)

    fun showThankYouForComplaintMessage()

    fun showGroupFollowedMessage(channelName: String, groupKey: String)

    fun showUserFollowRequestSentMessage(channelName: String, userKey: String)

    /**
     * Takes a user key, as the presenter's onBlockConfirmed does.
     */
    fun showBlockUserConfirmation(userKey: String)
}
