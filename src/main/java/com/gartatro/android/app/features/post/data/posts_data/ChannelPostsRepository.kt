/*
 * Fetches a channel's regular timeline one page at a time. nextPageRequest builds a
 * GetRegularTimelineRequest from the PostsForChannel fields and the given cursor.
 * BasePostsRepository then maps each PostView item in the resulting page to a post.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.common_models.GetRegularTimelineRequest
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.home.channels.ChannelsAPI
import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.common.caches.CursorCache
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

internal class ChannelPostsRepository(
    private val service: ChannelsAPI,
    request: PostsSourceFactoryRequest.PostsForChannel,
    cursorCache: CursorCache<PostsSourceFactoryRequest.PostsForChannel, Cursor>,
) : BasePostsRepository<PostsSourceFactoryRequest.PostsForChannel>(request, cursorCache),
    PostsRepository {

    override fun nextPageRequest(request: PostsSourceFactoryRequest.PostsForChannel, cursor: Cursor?): Single<Response<DataPage<PostView>>> {
        // The whole cursor is passed through and may be null. Unlike the search and hotspot
        // repositories, the response is returned as it is, with no rewriting of the cursor or of
        // empty results.
        return service.getRegularTimeline(
            GetRegularTimelineRequest(
                request.channelKey,
                request.isWithinDay,
                request.limit,
                cursor
            )
        )
    }
}
