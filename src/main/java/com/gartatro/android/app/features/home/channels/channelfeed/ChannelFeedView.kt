/*
 * Declares what a channel feed screen offers its presenter: loading and refresh indicators,
 * scroll-to-top, follow confirmation messages, and confirm dialogs for deleting posts, groups and
 * collections. It also opens the map, edit, collect and settings screens and controls the post
 * visibility detector. It mixes in channel actions, saved state, population with a ChannelKey and
 * the common post feed view. The presenter, event delegate and media connector are mutable
 * nullable properties, so the view is wired up after construction.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.collections.LocationChannelView
import com.gartatro.android.app.common_models.collections.MultichannelView
import com.gartatro.android.app.features.actionbuilders.ChannelsInCollectionData
import com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates.CollectionEditNameResultDelegateView
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionView
import com.gartatro.android.app.features.post.CommonPostFeedView
import com.gartatro.android.common.generic.PopulatableView
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.common.recyclerview.StatefulView
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemMediaConnector

interface ChannelFeedView : ChannelActionView, StatefulView, PopulatableView<ChannelKey>,
    CommonPostFeedView, CollectionEditNameResultDelegateView {

    /**
     * Nullable, so any call through it must handle the case where no presenter is set.
     */
    var presenter: ChannelFeedPresenter?

    var viewEventDelegate: ViewEventDelegate?

    var mediaConnector: GartatroPostFeedItemMediaConnector?

    var adapterPosition: Int

    fun canScrollToTop(): Boolean

    fun scrollToTop()

    fun openMapScreenForLocationChannel(key: ChannelKey, bounds: LatLngBounds)

    /**
     * Loading progress is kept apart from refresh progress; PostsContentHandler shows loading
     * progress when it receives an empty post list.
     */
    fun showLoadingProgress()

    fun showRefreshProgress()

    fun hideLoadingProgress()

    fun hideRefreshProgress()

    fun showPostingCompletedToast()

    fun showLocationFollowedMessage(title: String)

    fun showGroupFollowedMessage(title: String, key: String)

    fun showUserFollowedMessage(title: String, key: String)

    fun showHashtagFollowedMessage(hashTag: String)

    fun showUserFollowRequestSentMessage(title: String, key: String)

    fun showDeletePostConfirmDialog(postKey: String)

    fun showDeleteGroupConfirmDialog(action: RemoteAction<*>)

    fun showDeleteCollectionConfirmDialog(remoteAction: RemoteAction<*>)

    fun showFeedRefreshing()

    fun openEditCollectionNameDialog(collection: MultichannelView)

    fun openEditLocationScreen(locationInfoView: LocationChannelView)

    fun openRemoveLocationConfirmationScreen(locationInfoView: LocationChannelView)

    fun openEditCollectionMembersScreen(collectionData: ChannelsInCollectionData)

    fun openCollectChannelScreen(channelInfoFacade: ChannelInfoFacade)

    fun attachPostFeedItemVisibleDetector()

    fun detachPostFeedItemVisibleDetector()

    fun updatePostFeedItemVisibleDetector()

    fun showBottomTab()

    fun setItemVisible(postKey: String, isVisible: Boolean)

    fun notifyRefreshRequested()

    fun showGoToSettingsForPermissionsDialog()

    /**
     * Redeclared without a body, so every implementation must supply its own.
     */
    override fun showNoConnectionError()

    fun onStateChanged(selected: Boolean)

    fun reset()
}
