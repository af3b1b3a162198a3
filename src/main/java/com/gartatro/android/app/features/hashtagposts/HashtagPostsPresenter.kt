/*
 * Presenter contract for the hashtag posts screen, combining view binding, post feed item actions,
 * item visibility tracking and data pager callbacks with content refresh and opening post details.
 */
package com.gartatro.android.app.features.hashtagposts

import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityPresenter
import com.gartatro.android.data_pager.ui.DataPagerCallback
import com.gartatro.android.post_details.PostViewContextData

interface HashtagPostsPresenter : GenericPresenter<HashtagPostsView>,
    GartatroPostFeedItemPresenter,
    GartatroPostFeedItemVisibilityPresenter,
    DataPagerCallback {
    fun onRefreshContent()

    fun onOpenPostDetailsClick(contextData: PostViewContextData)
}
