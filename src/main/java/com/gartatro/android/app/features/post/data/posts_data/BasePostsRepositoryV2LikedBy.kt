/*
 * Adapts AbstractPostsRepository to pages of PostViewV2PostLikedBy, so a subclass such as the
 * hotspot repository only has to fetch. Paging, cursors and cache invalidation stay in the base
 * classes.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.common_models.posts.PostViewV2PostLikedBy
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.toGartatroPost
import com.gartatro.android.common.caches.CursorCache

/**
 * Fixes the transport type to PostViewV2PostLikedBy. Subclasses supply only nextPageRequest, and
 * every page item is converted with toGartatroPost.
 */
internal abstract class BasePostsRepositoryV2LikedBy<REQUEST : PostsSourceFactoryRequest>(
    request: REQUEST,
    cursorCache: CursorCache<REQUEST, Cursor>,
) : AbstractPostsRepository<REQUEST, PostViewV2PostLikedBy>(request, cursorCache), PostsRepository {

    /**
     * Runs once for each item of a fetched page; the toGartatroPost overload is chosen at compile
     * time from the PostViewV2PostLikedBy parameter type.
     */
    override fun mapTransportToDomain(response: PostViewV2PostLikedBy) = response.toGartatroPost()
}
