/*
 * Callbacks the popular-videos presenter uses to show built grid items, toggle progress and open a
 * post details feed with the key, source request and click context.
 */
package com.gartatro.android.app.features.popularvideos

import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView

interface PopularVideosView : GenericView {

    fun showContent(content: List<FlexGridItem>)

    fun showNoConnectionError()

    fun openPostDetailsFeed(
        postKey: String,
        postsSourceFactoryRequest: PostsSourceFactoryRequest,
        clickContext: PopularVideoStaggeredClickContext
    )

}
