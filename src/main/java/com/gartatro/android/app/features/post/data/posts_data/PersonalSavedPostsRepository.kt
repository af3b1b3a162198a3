/*
 * Loads pages of personal saved posts by sending the cursor and page limit to PostsAPI.getSaved.
 * The response is returned unchanged to BasePostsRepositoryV2LikedBy. It matches the liked-posts
 * repository in shape, differing only in endpoint and request type.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.common_models.posts.GetPersonalSavedRequest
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

internal class PersonalSavedPostsRepository @Inject constructor(
    private val service: PostsAPI,
    request: PostsSourceFactoryRequest.PersonalSaved,
    cursorCache: CursorCache<PostsSourceFactoryRequest.PersonalSaved, Cursor>,
) : BasePostsRepositoryV2LikedBy<PostsSourceFactoryRequest.PersonalSaved>(request, cursorCache),
    PostsRepository {

    /**
     * Only the limit of the passed-in request is read; the cursor argument is forwarded as is,
     * including null for a first page request.
     */
    override fun nextPageRequest(
        request: PostsSourceFactoryRequest.PersonalSaved,
        cursor: Cursor?
    ): Single<Response<DataPage<PostViewV2PostLikedBy>>> {
        return service.getSaved(
            GetPersonalSavedRequest(
                cursor = cursor,
                limit = request.limit
            )
        )
    }
}
