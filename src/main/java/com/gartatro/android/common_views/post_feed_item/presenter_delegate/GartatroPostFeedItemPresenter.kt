/*
 * Declares the callbacks a post feed item sends when the user acts, from options, share and like
 * taps to profile, tag, location and media clicks, plus the results of chosen commands and
 * confirmed dialogs. Most callbacks identify a post, user or channel by key, while
 * onOptionsClicked, onShareClicked and onMediaLongTap receive the whole post.
 */
package com.gartatro.android.common_views.post_feed_item.presenter_delegate

import com.gartatro.android.app.features.post.model.GartatroChannelKey
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.post.model.GartatroPostMedia
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.complaint.ComplaintEntityCommandContract
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.tags.TagClickType
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract

/**
 * Callbacks from a post feed item. Results go to the view attached through
 * attachGartatroPostFeedItemView.
 */
interface GartatroPostFeedItemPresenter {

    fun attachGartatroPostFeedItemView(view: GartatroPostFeedItemView)

    fun detachGartatroPostFeedItemView()

    fun onOptionsClicked(post: GartatroPost)

    fun onShareClicked(post: GartatroPost)

    fun onLikeStateChanged(postKey: String, liked: Boolean)

    fun onLikedListClicked(postKey: String)

    fun onSharedListClicked(postKey: String)

    fun onCommentsClicked(postKey: String, isExpandedCaption: Boolean)

    fun onChannelProfileClicked(channelKey: GartatroChannelKey)

    fun onOpenUserProfile(userKey: String)

    fun onOpenGroupProfile(groupKey: String)

    fun onFollowClicked(channelName: String, channelKey: GartatroChannelKey)

    fun onCancelFollowClicked(userKey: GartatroChannelKey.UserKey)

    fun onFullscreenClicked(media: GartatroPostMedia)

    fun onTagClicked(tagClickType: TagClickType, tag: String)

    fun onLocationClicked(coordinates: Coordinates)

    /**
     * Takes the same command type as the list the view shows through showOptionsCommands.
     */
    fun onOptionsCommand(command: Command<out GartatroPostFeedItemCommandContract>)

    /**
     * The default body is empty, so implementers that don't override it ignore command results.
     */
    fun handleGartatroPostFeedItemCommandResult(commandContract: GartatroPostFeedItemCommandContract) {}

    /**
     * Takes only Share commands, the same type as the list given to showShareCommands.
     */
    fun onShareCommand(command: Command<out GartatroPostFeedItemCommandContract.Share>)

    /**
     * Post and user complaints take the same command type, which is the type of the lists passed
     * to showComplaintPostCommands and showComplaintUserCommands.
     */
    fun onComplaintPostCommand(command: Command<out ComplaintEntityCommandContract>)

    fun onComplaintUserCommand(command: Command<out ComplaintEntityCommandContract>)

    fun onPostEdited(postKey: String)

    fun onPostShared(postKey: String)

    fun onBlockConfirmed(userKey: String)

    fun onMediaLongTap(post: GartatroPost)

    fun onPostDeleteConfirmed(postKey: String)
}
