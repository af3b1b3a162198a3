/*
 * Presents post feed items by combining a data-holder delegate and a visibility presenter, and
 * adds post-view analytics on top. Each visibility event first requests or cancels view tracking
 * through the analytics manager for the chosen origin. It then passes the event on to the
 * visibility presenter. Once setDataHolder has run, committed changes from the holder also drive
 * the visibility presenter: a deleted post is hidden by its key, and a blocked user's key is
 * passed on. The analytics origin has to be assigned before it is read.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate

import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.app.features.home.analytics.PostViewedAnalyticsManager
import com.gartatro.android.app.features.post.data_holder.GartatroPostDataChange
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemDataHolderPresenterDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityPresenter
import com.gartatro.android.data_holder.DataHolderChangeProcessor
import com.gartatro.android.data_holder.DataHolderState

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class GartatroPostFeedItemPresenterDelegateImpl @Inject constructor(
    private val gartatroPostFeedItemDataHolderPresenterDelegate: GartatroPostFeedItemDataHolderPresenterDelegate,
    private val gartatroPostFeedItemVisibilityPresenter: GartatroPostFeedItemVisibilityPresenter,
    private val postViewedAnalyticsManager: PostViewedAnalyticsManager,
    override val rxSchedulersProvider: SchedulersProvider
) : GartatroPostFeedItemPresenterDelegate,
    GartatroPostFeedItemDataHolderPresenterDelegate by gartatroPostFeedItemDataHolderPresenterDelegate,
    GartatroPostFeedItemVisibilityPresenter by gartatroPostFeedItemVisibilityPresenter,
    RxContext {

    override val rxDisposables = CompositeDisposable()

    /**
     * Holds the value behind analyticsOrigin. It stays null until the setter runs, and the
     * visibility handlers check it to decide whether to call the analytics manager.
     */
    private var selectedOrigin: PostAnalyticsOrigin? = null

    // Until an origin is set, visibility events track and cancel nothing.
    override var analyticsOrigin: PostAnalyticsOrigin
        get() = checkNotNull(selectedOrigin)
        set(value) {
            // The manager is given the origin before it is stored here, so the handlers only start
            // using it after the manager already has it.
            postViewedAnalyticsManager.selectOrigin(value)
            selectedOrigin = value
        }

    override fun setDataHolder(dataHolder: DataHolderChangeProcessor<GartatroPostDataChange>) {
        gartatroPostFeedItemDataHolderPresenterDelegate.setDataHolder(dataHolder)

        // Subscribes to the holder's state stream so that committed deletes and blocks reach the
        // visibility presenter.
        observeDataHolderState(dataHolder)
    }

    override fun onFeedItemVisible(postFeedItem: GartatroPostItem) {
        selectedOrigin?.let { origin ->
            val postKey = postFeedItem.gartatroPost.postKey
            val originalKey = postFeedItem.gartatroPost.originalPostKey
            // When the original key differs, both keys are tracked, the original first. For
            // example, post "b" with original "a" requests "a" and then "b". Equal keys are
            // tracked only once.
            if (postKey != originalKey) {
                postViewedAnalyticsManager.requestTrackPostViewed(originalKey, origin)
            }
            postViewedAnalyticsManager.requestTrackPostViewed(postKey, origin)
        }

        gartatroPostFeedItemVisibilityPresenter.onFeedItemVisible(postFeedItem)
    }

    override fun onFeedItemGone(postFeedItem: GartatroPostItem) {
        selectedOrigin?.let { origin ->
            val postKey = postFeedItem.gartatroPost.postKey
            val originalKey = postFeedItem.gartatroPost.originalPostKey
            // Cancels in the reverse order of the requests: the post key first, then the original
            // key if it differs.
            postViewedAnalyticsManager.cancelTrackPostViewed(postKey, origin)
            if (postKey != originalKey) {
                postViewedAnalyticsManager.cancelTrackPostViewed(originalKey, origin)
            }
        }

        gartatroPostFeedItemVisibilityPresenter.onFeedItemGone(postFeedItem)
    }

    private fun observeDataHolderState(dataHolder: DataHolderChangeProcessor<GartatroPostDataChange>) {
        dataHolder.observeState().launch(onNext = { handleDataHolderState(it) })
    }

    private fun handleDataHolderState(dataHolderState: DataHolderState<GartatroPostDataChange>) {
        // Only Committed states are acted on; every other state is dropped.
        if (dataHolderState is DataHolderState.Committed) {
            handleDataCommitted(dataHolderState.change)
        }
    }

    private fun handleDataCommitted(change: GartatroPostDataChange) {
        val presenter = gartatroPostFeedItemVisibilityPresenter
        // Delete hides the post by its key alone. Block passes the user key so the presenter can
        // hide that owner's post. Any other change kind is ignored.
        when (change) {
            is GartatroPostDataChange.Delete -> presenter.onFeedItemGone(change.postKey)
            is GartatroPostDataChange.Block -> presenter.onFeedItemOwnerGone(change.userKey)
            else -> {}
        }
    }
}
