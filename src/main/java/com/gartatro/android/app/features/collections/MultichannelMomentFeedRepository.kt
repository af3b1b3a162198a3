/*
 * Loads a multichannel's moment feed one page at a time through the RPC API. It fills in the
 * PagedDataRepository hook that fetches a page for given params and a cursor.
 */
package com.gartatro.android.app.features.collections

import com.gartatro.android.app.common_models.posts.MomentChannelView
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class MultichannelMomentFeedRepository(
    private val api: MultichannelRPCAPI,
) : PagedDataRepository<MultichannelMomentFeedParams, MomentChannelView, MomentChannelView>() {
    override fun nextPageRequest(
        key: MultichannelMomentFeedParams,
        cursor: Cursor?
    ): Single<Response<DataPage<MomentChannelView>>> {
        // Limit is not passed, so each page asks for the request's default of 6 items. The cursor
        // given by the base class is forwarded unchanged, null included.
        return api.getMultichannelMomentFeed(MultichannelMomentFeedRequest(key.multichannelKey, cursor = cursor))
    }
}
