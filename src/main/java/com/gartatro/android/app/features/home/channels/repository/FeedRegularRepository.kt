/*
 * Loads the regular channel feed one page at a time over an RPC call, on top of
 * PagedDataRepository. nextPageRequest builds the request for a single page from the params and
 * the cursor.
 */
package com.gartatro.android.app.features.home.channels.repository

import com.gartatro.android.app.common_models.ChannelFeedView
import com.gartatro.android.app.common_models.rpc.RPCCall
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.home.channels.GetRegularFeedCallPayload
import com.gartatro.android.app.network.api.FeedsAPI
import com.gartatro.android.app.network.api.FeedsMethods
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

class FeedRegularRepository(
        private val service: FeedsAPI
) : PagedDataRepository<GetFeedRegularParams, ChannelFeedView, ChannelFeedView>() {
    override fun nextPageRequest(key: GetFeedRegularParams, cursor: Cursor?): Single<Response<DataPage<ChannelFeedView>>> {
        with(key) {
            // A null cursor goes into the payload unchanged; the payload also carries the user
            // key, the optional channel type and the page limit.
            val payload = GetRegularFeedCallPayload(userKey, channelType, cursor, limit)
            return service.getRegularFeed(RPCCall(FeedsMethods.GET_FEED_REGULAR, payload))
        }
    }
}
