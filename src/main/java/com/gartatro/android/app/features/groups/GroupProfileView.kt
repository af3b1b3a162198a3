package com.gartatro.android.app.features.groups

import android.location.Location
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionView
import com.gartatro.android.app.features.post.CommonPostFeedView
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.related.view.UserToPostRelation
import com.gartatro.android.app.features.profile.foreignprofile.BaseProfileView
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemView

/**
 * Everything the group profile presenter can ask of its screen, on top of profile, channel action
 * and post feed views.
 */
interface GroupProfileView : BaseProfileView, ChannelActionView, CommonPostFeedView,
    GartatroPostFeedItemView {
    fun finish()
    fun showGoToSettingsForPermissionsDialog()
    fun showEditAvatarScreen(imageUrl: String)
    fun showAvatarDeleteConfirmationDialog()
    fun openStoriesScreen(groupKey: String, groupName: String)
    fun openCreateStoryScreen(postToChannel: ChannelKey)
    /**
     * Command lists are typed to GroupProfileCommandContract, so the presenter can receive them
     * back through onCommand.
     */
    fun showCommands(commands: List<Command<GroupProfileCommandContract>>)
    fun dismissBottomSheet()
    fun setGroupHeaderData(groupName: String, isFavorite: Boolean, isPrivate: Boolean)
    fun openMapScreen(groupKey: String, groupName: String, location: Location?)
    fun showFollowersScreen(key: String, name: String)
    /**
     * Post details open on a channel post source, with the owner's name passed alongside.
     */
    fun openPostDetailsScreen(
        postKey: String,
        postsSourceFactoryRequest: PostsSourceFactoryRequest.PostsForChannel,
        ownerName: String
    )

    fun openGroupEditor(group: UserGroupView)
    /**
     * The dialog is given the pending RemoteAction itself rather than a key.
     */
    fun showDeleteGroupConfirmDialog(remoteAction: RemoteAction<*>)
    fun showShareButton()
    fun openUsersRelatedToPost(postKey: String, type: UserToPostRelation)
    fun openCollectChannelScreen(
        channelInfoFacade: ChannelInfoFacade
    )

    fun showPostingCompletedToast()
    fun hideSwipeRefreshLayout()
    /**
     * Viewing and editing group members take the same full UserGroupView.
     */
    fun showGroupMembersScreen(groupView: UserGroupView)
    fun openGroupMembersEditor(groupView: UserGroupView)
    fun showGalleryScreen()
    fun showTakePhotoScreen()
}
