/*
 * Pages spotlight posts through the personalized timeline call of SuggestionsAPI. Only
 * nextPageRequest is supplied: it wraps the current cursor and the request's limit in a
 * GetPersonalizedTimelineRequest and returns the service's Single unchanged, so the response needs
 * no remapping.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.feeds.GetPersonalizedTimelineRequest
import com.gartatro.android.app.features.home.channels.SuggestionsAPI
import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.common.caches.CursorCache
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

internal class SpotlightPostsRepository @Inject constructor(
    private val service: SuggestionsAPI,
    request: PostsSourceFactoryRequest.Spotlight,
    cursorCache: CursorCache<PostsSourceFactoryRequest.Spotlight, Cursor>
) : BasePostsRepository<PostsSourceFactoryRequest.Spotlight>(request, cursorCache), PostsRepository {

    override fun nextPageRequest(
        request: PostsSourceFactoryRequest.Spotlight,
        cursor: Cursor?
    ): Single<Response<DataPage<PostView>>> {
        // The whole Cursor goes to the service, not just its after side, and a null cursor is sent
        // as null. limit is the only field of the request that is read.
        return service.getGetPersonalizedTimeline(
            GetPersonalizedTimelineRequest(
                cursor = cursor,
                limit = request.limit
            )
        )
    }

}
