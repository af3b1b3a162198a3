/*
 * Display operations for the search screen. It can set the search text, show a built row list,
 * open a post feed for a key and source request, close itself, or show a no-connection error.
 */
package com.gartatro.android.app.features.search.posts

import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView

interface SearchPostsView : GenericView {
    fun setSearchText(post: String)
    fun showContent(postsContent: List<FlexGridItem>)
    fun openPostFeedView(postKey: String, postsSourceFactoryRequest: PostsSourceFactoryRequest)
    fun close()
    fun showNoConnectionError()
}
