/*
 * Loads pages of popular liked-by post views filtered by media type through PostsAPI.getPopularV2.
 * It is the nextPageRequest override for BasePostsRepositoryV2LikedBy, and it returns the response
 * unchanged.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.common_models.posts.GetPopularRequest
import com.gartatro.android.app.common_models.posts.PostViewV2PostLikedBy
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.post.PostsAPI
import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.common.caches.CursorCache
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

/**
 * The request and cursor cache are only handed to the base class; PostsAPI is the one field this
 * class keeps.
 */
internal class PopularPostsByMediaTypeRepository @Inject constructor(
    private val service: PostsAPI,
    request: PostsSourceFactoryRequest.PopularByMedia,
    cursorCache: CursorCache<PostsSourceFactoryRequest.PopularByMedia, Cursor>
) : BasePostsRepositoryV2LikedBy<PostsSourceFactoryRequest.PopularByMedia>(
    request,
    cursorCache
),
    PostsRepository {

    override fun nextPageRequest(
        request: PostsSourceFactoryRequest.PopularByMedia,
        cursor: Cursor?
    ): Single<Response<DataPage<PostViewV2PostLikedBy>>> {
        // The passed-in request supplies mediaType, sent as media_type, and the limit. The cursor
        // argument is forwarded as given, null included.
        return service.getPopularV2(
            GetPopularRequest(
                media_type = request.mediaType,
                cursor = cursor,
                limit = request.limit
            )
        )
    }
}
