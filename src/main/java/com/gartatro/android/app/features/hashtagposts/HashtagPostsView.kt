/*
 * Screen contract that the hashtag posts presenter drives: it shows the built grid items, sets the
 * toolbar title, reflects the follow status and opens post details.
 */
package com.gartatro.android.app.features.hashtagposts

import com.gartatro.android.app.features.hashtag.api.models.HashtagView
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemView

interface HashtagPostsView : GenericView, GartatroPostFeedItemView {
    fun showContent(hashtagPostsContent: List<FlexGridItem>)

    override fun showNoConnectionError()

    fun setToolbarTitle(title: String)

    fun updateIsFollowingStatus(hashtagData: HashtagView)

    /**
     * Only the PopularByHashtag variant of the posts source request is accepted here.
     */
    fun openPostDetailsScreen(
        postKey: String,
        postsSourceFactoryRequest: PostsSourceFactoryRequest.PopularByHashtag
    )
}
