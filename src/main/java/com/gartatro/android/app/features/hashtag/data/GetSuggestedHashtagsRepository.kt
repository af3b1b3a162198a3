/*
 * Fetches suggested hashtags one page at a time through the hashtag RPC API, as the paging step of
 * PagedDataRepository.
 */
package com.gartatro.android.app.features.hashtag.data

import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.common_models.rpc.datapaging.DataPagePayload
import com.gartatro.android.app.features.hashtag.api.HashtagsRPCAPI
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

class GetSuggestedHashtagsRepository(
    private val api: HashtagsRPCAPI
) : PagedDataRepository<Int, String, String>() {

    override fun nextPageRequest(perPageCount: Int, cursor: Cursor?): Single<Response<DataPage<String>>> {
        // Packs the cursor, which may be null, and the page size into one payload. The API's
        // Single is returned unchanged, so its errors and scheduling pass straight to the caller.
        val request = DataPagePayload(cursor, perPageCount)
        return api.getSuggestedHashtags(request)
    }
}
