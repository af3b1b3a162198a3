/*
 * Turns SearchPostsData into the ordered rows of the search screen: a related-tags row, then the
 * posts, then an optional load-more row. Posts go through the injected PostGridContentBuilder when
 * there are more than nine. Otherwise each post becomes its own GartatroPostItem with the group
 * name and follow button allowed. Errors map to the shared default error content.
 */
package com.gartatro.android.app.features.search.posts

import com.gartatro.android.adapter_delegates.LoadMoreItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.content_builders.PostGridContentBuilder
import com.gartatro.android.content_builders.PostGridData
import com.gartatro.android.content_managers.createDefaultErrorContent

class SearchPostsContentManager(
        private val postGridContentManager: PostGridContentBuilder
) : GenericContentBuilder<SearchPostsData, FlexGridItem> {
    /**
     * The related-tags row is always added first, even when relatedPosts is empty, so the list is
     * never empty.
     */
    override fun create(data: SearchPostsData): List<FlexGridItem> = mutableListOf<FlexGridItem>().apply {
        add(
                RelatedTagItems(
                        related = data.relatedPosts,
                        finePostFilter = data.finePostFilter,
                        onRelatedClicked = data.onRelatedPostClicked
                )
        )

        // Ten or more posts form a grid; up to nine show as expanded feed items, so 9 posts give 9
        // GartatroPostItem rows.
        if (data.posts.size > 9) {
            addAll(
                    postGridContentManager.create(
                            PostGridData(
                                    posts = data.posts,
                                    loadMore = if (data.loadMorePosts) {
                                        {}
                                    } else {
                                        null
                                    }
                            )
                    )
            )
        } else {
            addAll(
                    data.posts.map {
                        GartatroPostItem(gartatroPost = it, allowGroupName = true, allowFollowButton = true)
                    }
            )
        }

        // This applies in both branches. For example, 12 posts with loadMorePosts true give the
        // related row, the grid rows, then LoadMoreItem.
        if (data.loadMorePosts) {
            add(LoadMoreItem())
        }
    }

    override fun errorContent(throwable: Throwable): List<FlexGridItem> = createDefaultErrorContent(throwable)
}
