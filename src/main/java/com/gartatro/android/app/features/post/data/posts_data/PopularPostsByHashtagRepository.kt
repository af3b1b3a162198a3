/*
 * Loads pages of popular posts for one hashtag through PostsAPI.getPopularByHashtag and passes the
 * response through unchanged. Unlike the liked-by repositories here, it extends
 * BasePostsRepository with plain PostView pages.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.common_models.posts.GetPopularByHashtagRequest
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.post.PostsAPI
import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.common.caches.CursorCache
import com.gartatro.android.common.utils.removeEmoji
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.utils.removeHashtagIfNeeded
import io.reactivex.Single

internal class PopularPostsByHashtagRepository(
    private val service: PostsAPI,
    request: PostsSourceFactoryRequest.PopularByHashtag,
    cursorCache: CursorCache<PostsSourceFactoryRequest.PopularByHashtag, Cursor>
) : BasePostsRepository<PostsSourceFactoryRequest.PopularByHashtag>(
    request,
    cursorCache
),
    PostsRepository {

    /**
     * Uses the passed-in request rather than the constructor's, which only goes to the base class.
     */
    override fun nextPageRequest(
        request: PostsSourceFactoryRequest.PopularByHashtag,
        cursor: Cursor?
    ): Single<Response<DataPage<PostView>>> {
        // The hashtag is passed through removeHashtagIfNeeded and then removeEmoji, in that order.
        // A null hashtag skips both and is sent as null, while the cursor and limit go through
        // untouched.
        return service.getPopularByHashtag(
            GetPopularByHashtagRequest(
                hashtag = request.hashtag?.removeHashtagIfNeeded()?.removeEmoji(),
                cursor = cursor,
                limit = request.limit
            )
        )
    }
}
