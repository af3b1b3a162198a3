/*
 * Turns a page of hashtag posts into flex-grid items. More than nine posts go to the shared
 * post-grid builder, while fewer become individual feed items that show the group name and follow
 * button. A load-more item is appended at the end whenever paging continues. Errors are shown with
 * the default error content.
 */
package com.gartatro.android.app.features.hashtagposts

import com.gartatro.android.adapter_delegates.LoadMoreItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.content_builders.PostGridContentBuilder
import com.gartatro.android.content_builders.PostGridData
import com.gartatro.android.content_managers.createDefaultErrorContent

import javax.inject.Inject

class HashtagPostsContentBuilderImpl @Inject constructor(
    private val postGridContentBuilder: PostGridContentBuilder
) : HashtagPostsContentBuilder, GenericContentBuilder<HashtagPostsContentData, FlexGridItem> {

    override fun create(data: HashtagPostsContentData): List<FlexGridItem> {
        return mutableListOf<FlexGridItem>().apply {
            // The comparison is strict, so 9 posts render as feed items and 10 posts render as a
            // grid.
            if (data.posts.size > MIN_POST_COUNT_FOR_GRID) {
                addAll(
                    postGridContentBuilder.create(
                        data = PostGridData(
                            posts = data.posts,
                            // No-op callback only marks the grid as pageable
                            loadMore = if (data.loadMore) {
                                {}
                            } else null
                        )
                    )
                )
            } else {
                addAll(
                    data.posts.map {
                        // Each post becomes one item, in input order. An empty list adds nothing,
                        // which leaves at most the load-more item.
                        GartatroPostItem(
                            gartatroPost = it,
                            allowGroupName = true,
                            allowFollowButton = true
                        )
                    }
                )
            }

            // This runs after both branches, so a paged grid gets both the loadMore callback and
            // a trailing LoadMoreItem.
            if (data.loadMore) {
                add(LoadMoreItem())
            }
        }
    }

    override fun errorContent(throwable: Throwable): List<FlexGridItem> {
        return createDefaultErrorContent(throwable)
    }

    companion object {
        private const val MIN_POST_COUNT_FOR_GRID = 9
    }
}
