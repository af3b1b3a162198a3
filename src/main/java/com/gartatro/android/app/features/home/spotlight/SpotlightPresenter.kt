/*
 * Presenter contract for the spotlight feed. It joins the generic presenter for a SpotlightView
 * with post item handling, item visibility handling and data pager callbacks, and adds loading,
 * refreshing and post-comment actions.
 */
package com.gartatro.android.app.features.home.spotlight

import com.gartatro.android.app.features.comments.view_events.PostCommentsViewData
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityPresenter
import com.gartatro.android.data_pager.ui.DataPagerCallback

interface SpotlightPresenter :
    GenericPresenter<SpotlightView>,
    GartatroPostFeedItemPresenter,
    GartatroPostFeedItemVisibilityPresenter,
    DataPagerCallback {

    fun onLoadSpotlightFeed()
    fun onShowPostComments(eventContext: PostCommentsViewData)

    fun onRefreshSpotlightFeed()
}
