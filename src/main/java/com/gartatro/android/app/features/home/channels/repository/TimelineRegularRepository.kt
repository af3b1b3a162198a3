/*
 * Fetches pages of a channel's regular timeline posts. Each page request from the
 * PagedDataRepository base is turned into a GetRegularTimelineRequest and sent to the channels
 * API.
 */
package com.gartatro.android.app.features.home.channels.repository

import com.gartatro.android.app.common_models.GetRegularTimelineRequest
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.home.channels.ChannelsAPI
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class TimelineRegularRepository(
    private val service: ChannelsAPI
) : PagedDataRepository<GetTimelineRegularParams, PostView, PostView>() {
    override fun nextPageRequest(key: GetTimelineRegularParams, cursor: Cursor?): Single<Response<DataPage<PostView>>> {
        // The channel key, the within-day flag and the limit come from the params, and the cursor
        // comes last. Argument order must match the request's constructor.
        return service.getRegularTimeline(
            GetRegularTimelineRequest(
                key.channelKey, key.isWithinDay, key.limit, cursor
            )
        );
    }

}
