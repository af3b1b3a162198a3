/*
 * Turns a PostsContentData snapshot into the flat list of FlexGridItem rows that a grid shows.
 * When loading fails, it supplies the default error rows instead.
 */
package com.gartatro.android.app.features.posts_list

import com.gartatro.android.adapter_delegates.LoadingItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.content_managers.createDefaultErrorContent
import javax.inject.Inject

class PostsContentBuilderImpl
    @Inject
    constructor() : PostsContentBuilder,
        GenericContentBuilder<PostsContentData, FlexGridItem> {
        override fun create(data: PostsContentData): List<FlexGridItem> =
            buildList {
                // Posts keep their source order, and every post item gets the same showGroupName
                // and showFollowButton flags, so these flags apply to the whole list rather than
                // to single posts.
                addAll(data.posts.map { GartatroPostItem(it, data.showGroupName, data.showFollowButton) })
                // The loading row always comes after all posts: two posts while loading gives
                // three items, and no posts while not loading gives an empty list.
                if (data.isPageLoading) {
                    add(
                        LoadingItem(
                            loadMore = { },
                        ),
                    )
                }
            }

        override fun errorContent(throwable: Throwable): List<FlexGridItem> = createDefaultErrorContent(throwable)
    }
