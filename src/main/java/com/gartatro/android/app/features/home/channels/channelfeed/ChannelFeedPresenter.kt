/*
 * Defines what a channel feed presenter must do. It drives a ChannelFeedView through
 * GenericPresenter, and it also handles bottom-sheet channel actions, collection name edit results
 * and data pager callbacks. It can be disposed as an RxJava Disposable. Feed refresh,
 * scroll-to-top, visibility and viewed-post tracking, confirm dialogs and broadcast actions all go
 * through it, and only showActionOptions has a body here.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.collections.LocationChannelView
import com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates.CollectionEditNameResultDelegate
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.data_pager.ui.DataPagerCallback
import com.gartatro.android.posts.ChannelBottomSheetActionPresenter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

interface ChannelFeedPresenter : GenericPresenter<ChannelFeedView>,
    ChannelBottomSheetActionPresenter, CollectionEditNameResultDelegate, DataPagerCallback,
    Disposable {

    /**
     * nextAction is optional and defaults to null, so callers may refresh without a follow-up
     * callback.
     */
    fun refreshFeed(nextAction: (() -> Unit)? = null)

    fun onSwipeRefreshFeed()

    fun scrollToTop()

    fun canScrollToTop(): Boolean

    fun onFeedVisibilityChanged(selected: Boolean)

    fun onFeedItemGone(item: GartatroPostItem)

    fun onFeedItemVisible(item: GartatroPostItem)

    fun showEditLocationChannelDialog(channelView: LocationChannelView)

    fun startTrackingViewedPosts()

    fun stopTrackingViewedPosts()

    fun detachBroadcastReceivers()

    fun onShowMoreCollectionStories()

    fun updateCollectionStories(key: ChannelKey)

    fun onDeletePostConfirmed(postKey: String)

    fun onRemoveLocationConfirmed(key: String)

    fun runActionBroadcastReceiver(getBroadcastReceiver: Observable<BroadcastAction<*>>)

    fun onChannelAction(broadcastAction: BroadcastAction<*>)

    /**
     * Forwards to the inherited default, so implementers keep that behaviour unless they override
     * it again.
     */
    override fun showActionOptions(actionOptions: List<GenericAction<*>>) {
        super.showActionOptions(actionOptions)
    }
}
