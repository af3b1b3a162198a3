/*
 * Declares the presenter contract for the group profile screen, bound to a GroupProfileView. It
 * also takes on the channel bottom sheet, post feed item, feed visibility and data pager callback
 * contracts. The view forwards user input here, such as taps, picked avatar images, confirmations
 * and refreshes, and the presenter receives the broadcast action stream to react to.
 */
package com.gartatro.android.app.features.groups

import android.net.Uri
import com.gartatro.android.app.features.comments.view_events.PostCommentsViewData
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityPresenter
import com.gartatro.android.data_pager.ui.DataPagerCallback
import com.gartatro.android.post_details.PostViewContextData
import com.gartatro.android.posts.ChannelBottomSheetActionPresenter
import io.reactivex.Observable

interface GroupProfilePresenter : GenericPresenter<GroupProfileView>,
    ChannelBottomSheetActionPresenter,
    GartatroPostFeedItemPresenter,
    GartatroPostFeedItemVisibilityPresenter,
    DataPagerCallback {

    fun runActionBroadcastReceiver(registerRxBroadcastReceiver: Observable<BroadcastAction<*>>)
    fun detachBroadcastReceivers()
    fun onAvatarClicked()
    fun onNewAvatarUri(avatarUri: Uri)
    fun onDeleteAvatarConfirmed()
    fun onOpenStoryHistoryClicked()
    fun onOpenMapClicked()
    fun onAddToStoryClicked()
    fun onFollowersClick()
    fun onGroupMembersClick()
    fun onOpenPostDetailsClick(contextData: PostViewContextData)
    fun onShareButtonClick()
    fun refreshGroupInfoData()
    fun onShowPostComments(eventContext: PostCommentsViewData)

    /**
     * The out projection accepts commands whose contract is GroupProfileCommandContract or any
     * subtype of it.
     */
    fun onCommand(command: Command<out GroupProfileCommandContract>)
}
