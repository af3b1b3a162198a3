/*
 * Joins the visibility view with a lifecycle observer contract. init receives the presenter,
 * recycler view, adapter and media connector it works with.
 */
package com.gartatro.android.common_views.post_feed_item.presenter_delegate

import androidx.recyclerview.widget.RecyclerView

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemMediaConnector

interface GartatroPostFeedItemVisibilityViewDelegate : GartatroPostFeedItemVisibilityViewDelegateLifecycleObserver,
    GartatroPostFeedItemVisibilityView {

    fun init(
        presenter: GartatroPostFeedItemVisibilityPresenter,
        recyclerView: RecyclerView,
        adapter: GenericDelegateAdapter<FlexGridItem>,
        mediaConnector: GartatroPostFeedItemMediaConnector,
    )

    fun destroy()
}
