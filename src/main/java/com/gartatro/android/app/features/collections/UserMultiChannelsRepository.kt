/*
 * Pages through user multichannels via the RPC API. The page size itself serves as the
 * PagedDataRepository key.
 */
package com.gartatro.android.app.features.collections

import com.gartatro.android.app.common_models.collections.MultichannelView
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.common_models.rpc.datapaging.DataPagePayload
import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class UserMultiChannelsRepository(
    private val api: MultichannelRPCAPI,
) : PagedDataRepository<Int, MultichannelView, MultichannelView>() {
    /**
     * The repository key doubles as the page size. For example, a key of 10 sends a
     * DataPagePayload with limit 10 and the cursor supplied by the base class.
     */
    override fun nextPageRequest(
        limit: Int,
        cursor: Cursor?
    ): Single<Response<DataPage<MultichannelView>>> {
        return api.getUserMultichannels(DataPagePayload(cursor, limit))
    }
}
