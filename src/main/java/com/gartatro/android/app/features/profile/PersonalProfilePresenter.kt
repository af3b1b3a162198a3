/*
 * Declares everything the personal profile view can ask of its presenter. Beyond the generic
 * attach and detach over PersonalProfileView, it also covers channel bottom sheet actions,
 * collection rename results, post feed item handling, item visibility and data paging. This lets
 * the fragment and both feed delegates share one presenter object.
 */
package com.gartatro.android.app.features.profile

import android.net.Uri
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates.CollectionEditNameResultDelegate
import com.gartatro.android.app.features.comments.view_events.PostCommentsViewData
import com.gartatro.android.app.features.profile.postfilters.ProfileCategory
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityPresenter
import com.gartatro.android.data_pager.ui.DataPagerCallback
import com.gartatro.android.post_details.PostViewContextData
import com.gartatro.android.posts.ChannelBottomSheetActionPresenter

interface PersonalProfilePresenter : GenericPresenter<PersonalProfileView>,
    ChannelBottomSheetActionPresenter, CollectionEditNameResultDelegate,
    GartatroPostFeedItemPresenter, GartatroPostFeedItemVisibilityPresenter, DataPagerCallback {

    fun onPostsSelectedCategoryChanged(selectedCategory: ProfileCategory)

    fun onOpenPostDetailsClick(contextData: PostViewContextData)

    fun onOpenMapClicked()

    fun onGroupClicked(groupView: UserGroupView)

    fun onShowGroupMemberClick(groupView: UserGroupView)

    fun onFollowersClick(channelKey: String)

    fun onFollowingClick(channelKey: String)

    /**
     * The fragment calls this on pull-to-refresh and after OK results for the codes it lists in
     * onActivityResult.
     */
    fun refreshProfileInfoData()

    fun onCreateGroupClick()

    fun onCreatePostClick()

    fun onShowCollectionMembersClick(key: String, collectionName: String)

    fun onCreateCollectionClick()

    fun onUserWebSiteClicked(url: String)

    fun onAvatarClicked()

    fun onDeleteAvatarConfirmed()

    /**
     * Receives the first URI from camera, gallery and editor results alike.
     */
    fun onNewAvatarUri(avatarUri: Uri)

    fun onShowPostComments(eventContext: PostCommentsViewData)

    fun onShareProfileClick()
    /**
     * Receives each avatar sheet command through AvatarCommandHandler.
     */
    fun onCommand(command: Command<out PersonalProfileCommandContract>)
    fun onAddToStoryClicked()
    fun onOpenStoryHistoryClicked()
    fun onShowGroupsClicked()
}
