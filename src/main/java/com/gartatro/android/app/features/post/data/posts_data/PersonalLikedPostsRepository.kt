/*
 * Loads pages of personal liked posts by sending the cursor and page limit to PostsAPI.getLiked.
 * The response goes back unchanged, so its cursor and error reach BasePostsRepositoryV2LikedBy as
 * the server sent them. The polygon repository, by contrast, rebuilds its page.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.common_models.posts.GetPersonalLikedRequest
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

internal class PersonalLikedPostsRepository @Inject constructor(
    private val service: PostsAPI,
    request: PostsSourceFactoryRequest.PersonalLiked,
    cursorCache: CursorCache<PostsSourceFactoryRequest.PersonalLiked, Cursor>
) : BasePostsRepositoryV2LikedBy<PostsSourceFactoryRequest.PersonalLiked>(request, cursorCache),
    PostsRepository {

    /**
     * This request parameter shadows the constructor's request. Only its limit is read, and the
     * cursor argument is forwarded as given, null included.
     */
    override fun nextPageRequest(
        request: PostsSourceFactoryRequest.PersonalLiked,
        cursor: Cursor?
    ): Single<Response<DataPage<PostViewV2PostLikedBy>>> {
        return service.getLiked(
            GetPersonalLikedRequest(
                cursor = cursor,
                limit = request.limit
            )
        )
    }
}
