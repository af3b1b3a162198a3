/*
 * Declares what the trending-hashtags presenter can ask its screen to do: render grid items, show
 * a connection error, and open a post feed, hashtag details or search.
 */
package com.gartatro.android.app.features.hashtag

import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.post_details.PostDetailsTheme

interface TrendingHashtagsView : GenericView {

	fun showContent(content: List<FlexGridItem>)

	fun showNoConnectionError()

	fun openPostFeedView(
		postKey: String,
		postsSourceFactoryRequest: PostsSourceFactoryRequest,
		ownerName: String,
		theme: PostDetailsTheme
	)

	fun openHashTagDetailsScreen(hashTag: String)

	fun openSearch()
}
