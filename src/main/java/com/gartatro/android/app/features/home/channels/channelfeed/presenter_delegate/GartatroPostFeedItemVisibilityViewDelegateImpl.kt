/*
 * Connects a RecyclerView feed to a post visibility presenter. init stores the presenter, adapter
 * and media connector, attaches the presenter and the visibility detector, and registers a
 * layout-completed listener. Positions reported to onItemVisibleAt and onItemGoneAt are mapped
 * through the adapter to post items and passed to the presenter. setItemVisible switches video
 * handlers, looked up by post key. init must run before any other method, because the fields are
 * lateinit.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate

import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.behaviour.OneShotViewAction
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.OnLayoutCompletedListenerEventOwner
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common.recyclerview.ItemVisibilityDetector
import com.gartatro.android.common.recyclerview.ItemVisibilityDetectorImpl
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemMediaConnector
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityViewDelegate
import com.gartatro.video_player.impl.helpers.RecyclerViewVideoItemVisibilityHandler

class GartatroPostFeedItemVisibilityViewDelegateImpl :
    GartatroPostFeedItemVisibilityViewDelegate {

    private lateinit var presenter: GartatroPostFeedItemVisibilityPresenter

    private lateinit var recyclerView: RecyclerView

    private lateinit var adapter: GenericDelegateAdapter<FlexGridItem>

    private lateinit var mediaConnector: GartatroPostFeedItemMediaConnector

    /**
     * Pending detector action. onItemsUpdated replaces it, and the layout-completed listener runs
     * it.
     */
    private var viewAction: OneShotViewAction<ItemVisibilityDetector>? = null

    private val itemVisibilityDetector: ItemVisibilityDetector by
    lazy {
        ItemVisibilityDetectorImpl()
    }

    // Runs the pending one-shot action once the layout pass has completed
    private val onLayoutCompletedListener: (RecyclerView.State) -> Unit = {
        viewAction?.run(itemVisibilityDetector)
    }

    override fun init(
        presenter: GartatroPostFeedItemVisibilityPresenter,
        recyclerView: RecyclerView,
        adapter: GenericDelegateAdapter<FlexGridItem>,
        mediaConnector: GartatroPostFeedItemMediaConnector
    ) {
        this.presenter = presenter
        (recyclerView.layoutManager as? OnLayoutCompletedListenerEventOwner)?.addOnLayoutCompletedListener(
            onLayoutCompletedListener
        )
        this.recyclerView = recyclerView
        this.adapter = adapter
        this.mediaConnector = mediaConnector
        presenter.attachView(this)
        // This delegate is passed to the detector along with the RecyclerView.
        itemVisibilityDetector.attachTo(recyclerView, this)

    }

    /**
     * Calling this before init throws UninitializedPropertyAccessException on recyclerView.
     */
    override fun destroy() {
        (recyclerView.layoutManager as? OnLayoutCompletedListenerEventOwner)?.removeOnLayoutCompletedListener(
            onLayoutCompletedListener
        )
        itemVisibilityDetector.detach()
        presenter.detachView()
    }

    override fun onItemsUpdated(currentPostKeys: List<String>) {
        // The detector refresh waits for the next completed layout, so it runs against the new
        // item set. The presenter, by contrast, is told at once.
        viewAction = OneShotViewAction {
            it.onItemsUpdated()
        }
        presenter.onItemsUpdated(currentPostKeys)
    }

    override fun onItemVisibleAt(
        itemPosition: Int
    ) {
        (adapter.getItem(itemPosition) as? GartatroPostItem)?.run { presenter.onFeedItemVisible(this) }
    }

    override fun onItemGoneAt(
        itemPosition: Int
    ) {
        (adapter.getItem(itemPosition) as? GartatroPostItem)?.run { presenter.onFeedItemGone(this) }
    }

    override fun setItemVisible(postKey: String, isVisible: Boolean) {
        (mediaConnector.videoItemVisibilityHandlers[postKey] as RecyclerViewVideoItemVisibilityHandler?)?.onStateChanged(
            isVisible
        )
    }

    override fun onPause() {
        // The detector is paused before the presenter, and on resume it is also resumed first.
        itemVisibilityDetector.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        itemVisibilityDetector.onResume()
        presenter.onResume()
    }


}
