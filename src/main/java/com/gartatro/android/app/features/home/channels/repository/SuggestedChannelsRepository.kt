/*
 * Fetches pages of suggested channels. Each request wraps the caller's params and the paging
 * cursor into an RPC call to the feeds API. The PagedDataRepository base passes in the key and
 * cursor, and this class keeps no state of its own.
 */
package com.gartatro.android.app.features.home.channels.repository

import com.gartatro.android.app.common_models.ChannelFeedView
import com.gartatro.android.app.common_models.rpc.RPCCall
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.home.channels.GetSuggestionChannelsPayload
import com.gartatro.android.app.network.api.FeedsAPI
import com.gartatro.android.app.network.api.FeedsMethods
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class SuggestedChannelsRepository(private val service: FeedsAPI
) : PagedDataRepository<GetSuggestedChannelsParams, ChannelFeedView, ChannelFeedView>() {


    override fun nextPageRequest(key: GetSuggestedChannelsParams, cursor: Cursor?): Single<Response<DataPage<ChannelFeedView>>> {
        val method = FeedsMethods.GET_SUGGESTED_CHANNELS;
        // The payload arguments are positional: shuffle, category, channelType, cursor, then
        // limit. Reordering them would put values into the wrong fields.
        val payload = GetSuggestionChannelsPayload(
            key.shuffle, key.category, key.channelType, cursor, key.limit
        );
        return service.getSuggestedChannels(
            RPCCall(
                method, payload
            )
        );
    }
}
