/*
 * Presenter contract for the single post screen. It joins the generic view-bound presenter with
 * the post feed item presenter and the visibility presenter. On top of these it adds handlers for
 * taps on another post, the user name, a story and see-all, plus content refresh. The post click
 * passes a key and the story click passes view data, while the remaining handlers take no
 * arguments.
 */
package com.gartatro.android.app.features.post_single

import com.gartatro.android.app.common.vieweventdelegates.ChannelStoryViewData
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract

interface SinglePostPresenter :
    GenericPresenter<SinglePostView>,
    GartatroPostFeedItemPresenter,
    GartatroPostFeedItemVisibilityPresenter {

    fun onPostClicked(postKey: String)
    fun onUserNameClicked()
    fun onStoryClicked(channelStoryViewData: ChannelStoryViewData)
    fun onRefreshContent()
    fun onSeeAllClicked()

    /**
     * Kotlin requires choosing one body when several super-interfaces supply one; this forwards to
     * GartatroPostFeedItemPresenter's implementation.
     */
    override fun handleGartatroPostFeedItemCommandResult(commandContract: GartatroPostFeedItemCommandContract) {
        super<GartatroPostFeedItemPresenter>.handleGartatroPostFeedItemCommandResult(commandContract)
    }
}
