/*
 * Input for SearchPostsContentManager. Related terms and posts default to empty lists, while the
 * filter, the related-click callback and the load-more flag must be supplied.
 */
package com.gartatro.android.app.features.search.posts

import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.features.post.model.GartatroPost

data class SearchPostsData(
        val relatedPosts: List<String> = emptyList(),
        val posts: List<GartatroPost> = emptyList(),
        val finePostFilter: FinePostFilter,
        val onRelatedPostClicked: (String) -> Unit,
        val loadMorePosts: Boolean
)
