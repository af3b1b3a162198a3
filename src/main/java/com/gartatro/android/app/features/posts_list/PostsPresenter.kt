/*
 * Declares the presenter contract for a posts list screen. It joins the generic presenter
 * lifecycle for a PostsView with post feed item actions, data pager callbacks and item visibility
 * tracking. An implementing class therefore receives the paging, feed-item and visibility calls
 * declared by those parent interfaces.
 */
package com.gartatro.android.app.features.posts_list

import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract
import com.gartatro.android.data_pager.ui.DataPagerCallback

interface PostsPresenter :
    GenericPresenter<PostsView>,
    GartatroPostFeedItemPresenter,
    DataPagerCallback,
    GartatroPostFeedItemVisibilityPresenter {
    /**
     * Forwards to GartatroPostFeedItemPresenter's default, fixing that implementation for every
     * PostsPresenter unless a class overrides it again.
     */
    override fun handleGartatroPostFeedItemCommandResult(commandContract: GartatroPostFeedItemCommandContract) {
        super<GartatroPostFeedItemPresenter>.handleGartatroPostFeedItemCommandResult(commandContract)
    }

    /**
     * Left abstract, so each implementing presenter must supply its own refresh behaviour.
     */
    fun onRefreshContent()
}
