/*
 * Declares everything a personal profile presenter can ask its screen to do. It combines the base
 * profile, channel action, post feed, collection name editing and feed item view contracts, and
 * adds navigation, dialog and display calls for followers, collections, groups, avatars, stories,
 * posts, settings and the map. The presenter prepares the data first and the view only shows it.
 * For example, openPostDetailsScreen gets the post key, feed source request and user name that
 * OpenPostDetailsClickLambda hands over.
 */
package com.gartatro.android.app.features.profile

import android.location.Location

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.collections.MultichannelView
import com.gartatro.android.app.features.actionbuilders.ChannelsInCollectionData
import com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates.CollectionEditNameResultDelegateView
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionView
import com.gartatro.android.app.features.post.CommonPostFeedView
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.related.view.UserToPostRelation
import com.gartatro.android.app.features.profile.foreignprofile.BaseProfileView
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemView

interface PersonalProfileView : BaseProfileView, ChannelActionView, CommonPostFeedView, CollectionEditNameResultDelegateView, GartatroPostFeedItemView {
    /**
     * The user name may be null, so implementations must cope with showing the followers screen
     * without one.
     */
    fun showFollowersScreen(channelKey: String, userName: String?)

    fun showFollowingsScreen(channelKey: String, channelName: String?)

    fun openEditProfileScreen(personalProfileDataV1: PersonalProfileDataV1)

    fun openCreatePostScreen()

    fun openEditCollectionNameDialog(multichannelView: MultichannelView)
    /**
     * The pending removal arrives as a RemoteAction of any result type rather than as a collection
     * key.
     */
    fun showDeleteCollectionConfirmDialog(removeCollectionAction: RemoteAction<*>)
    fun openCreateCollectionScreen()
    fun openCollectionMembersScreen(collectionKey: String, collectionName: String)
    fun scrollToCategoryPosition()
    fun hideSwipeRefreshLayout()
    fun openEditChannelInCollectionScreen(editChannelCollectionData: ChannelsInCollectionData)

    fun dismissBottomSheet()

    fun setProfileInfoHeaderData(userName: String)
    fun openHistoryStoryScreen()
    fun openCreateStoryScreen()
    fun openSettingsScreen()
    fun openPostDetailsScreen(postKey: String, postsSourceFactoryRequest: PostsSourceFactoryRequest, userName: String)
    fun showUserWebSite(userWebsiteLink: String)
    /**
     * Commands are typed by PersonalProfileCommandContract, so they can only be run against a
     * receiver implementing that contract.
     */
    fun showAvatarCommands(avatarCommands: List<Command<PersonalProfileCommandContract>>)
    fun showAvatarDeleteConfirmationDialog()
    fun showEditAvatarScreen(imageUri: String)
    fun showTakePhotoScreen()
    fun showGalleryScreen()
    /**
     * Redeclared with override so this interface has one merged declaration of a function a parent
     * contract also declares.
     */
    override fun showNoConnectionError()
    fun pauseVideoPlayer()
    fun showPostingCompletedToast()
    fun showMessage(message: String)
    fun showGroupsList()
    fun openCreateGroupScreen()
    fun openEditGroupScreen(userGroupView: UserGroupView)
    fun showGroupDetailsScreen(group: UserGroupView)
    fun openGroupMembersScreen(userInGroup: UserGroupView)
    fun showDeleteGroupConfirmDialog(destroyGroupAction: RemoteAction<*>)
    /**
     * The location is nullable, so the map screen must open even when no user position is known.
     */
    fun openMapScreen(channelKey: String, channelName: String, userLocation: Location?)
    fun showGoToSettingsForPermissionsDialog()
    fun openUsersRelatedToPost(postKey: String, relation: UserToPostRelation)
}
