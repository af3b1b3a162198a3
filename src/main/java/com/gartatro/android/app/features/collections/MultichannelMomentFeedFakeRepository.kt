/*
 * Paged moment feed that ignores its params and cursor and answers every page request with an
 * empty DataPage. It never calls the API.
 */
package com.gartatro.android.app.features.collections

import com.gartatro.android.app.common_models.posts.MomentChannelView
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class MultichannelMomentFeedFakeRepository : PagedDataRepository<MultichannelMomentFeedParams, MomentChannelView, MomentChannelView>() {

    override fun nextPageRequest(
        key: MultichannelMomentFeedParams,
        cursor: Cursor?
    ): Single<Response<DataPage<MomentChannelView>>> {
        // The DataPage is built with null first and an empty item list, and the Response with null
        // second. Single.just emits this ready value at once on subscribe.
        val responseSingle = Single.just(
            Response(DataPage<MomentChannelView>(null, emptyList()), null)
        )

        return responseSingle
    }
}
