package com.gartatro.android.app.features.post_single

import com.gartatro.android.app.common.vieweventdelegates.ChannelStoryViewData
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemView

/**
 * Post feed item callbacks come from GartatroPostFeedItemView. This interface adds loading, toolbar
 * and navigation calls for the single-post screen.
 */
interface SinglePostView : GenericView, GartatroPostFeedItemView {
    fun hideLoadingProgress()
    fun openPostDetailsScreen(
        postKey: String,
        postsSourceFactoryRequest: PostsSourceFactoryRequest.PostsForChannel,
        ownerName: String
    )
    fun openStoryPlayerScreen(data: ChannelStoryViewData)
    fun setToolbarSubtitle(subtitle: String)
    /**
     * Replaces the shown grid with this list of items.
     */
    fun showContent(content: List<FlexGridItem>)
    fun showLoadingProgress()
}
