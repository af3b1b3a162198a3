/*
 * Contract the search screen calls into. Beyond the generic presenter, the data-pager callbacks
 * and the feed-item click and visibility handlers, it loads results for a query, handles back
 * presses and taps on grid posts, and changes the fine filter.
 */
package com.gartatro.android.app.features.search.posts

import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityPresenter
import com.gartatro.android.data_pager.ui.DataPagerCallback
import com.gartatro.android.post_details.PostViewContextData

interface SearchPostsPresenter : GenericPresenter<SearchPostsView>, DataPagerCallback
    , GartatroPostFeedItemPresenter, GartatroPostFeedItemVisibilityPresenter {
    fun loadContent(post: String)
    fun onBackButtonClicked()
    fun onPostInGridClicked(contextData: PostViewContextData)
    fun updateFineFilter(fineFilter: FinePostFilter)
}
