package com.gartatro.android.core.generic.repository

import com.gartatro.android.common.caches.MapCache
import com.gartatro.android.common.caches.RepositoryCache
import com.gartatro.android.common.generic.DataSet
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

/**
 * Provides chunk of data and holds collection of loaded data (initial page request + every next page request)
 * with cursor value
 */
abstract class DataSetRepository<REQUEST, DATA_SET : DataSet<RESULT>, RESULT>(
    private val lastPageCache: RepositoryCache<REQUEST, DATA_SET> = MapCache()
) : ResponseRepository<REQUEST, DATA_SET, List<RESULT>>(MapCache()) {

    override fun apiRequest(key: REQUEST): Single<Response<DATA_SET>> {
        val lastPage = lastPageCache[key]
        // No stored page means the first request; a stored page with empty data ends paging.
        return if (moreAvailable(key)) {
            // Continues from the cursor of the last stored page, which is null on the first
            // request.
            dataSetRequest(key, lastPage?.cursor)
        } else {
            // Once data runs out, emptyPage is returned instead of making a request.
            Single.just(Response(emptyPage(key), error = null))
        }
    }

    /**
     * Full page content will be hold by data set cache for every request. E.g. you might want to cleanup all previous data
     * different way from your api of use initial request
     */
    abstract fun dataSetRequest(key: REQUEST, cursor: String?): Single<Response<DATA_SET>>

    fun moreAvailable(key: REQUEST): Boolean =
        lastPageCache[key]?.data?.isNotEmpty() ?: true

    override fun handleUnwrappedResponse(key: REQUEST, response: Single<DATA_SET>): Single<List<RESULT>> {
        // Only the latest page is kept here; its data is appended to the results already cached,
        // e.g. 20 cached items plus a 10-item page give 30.
        return response.doOnSuccess { lastPageCache.put(key, it) }.map {
            // requireNotNull throws IllegalArgumentException when resultCache is null.
            val accumulatedData = requireNotNull(resultCache)[key] ?: emptyList()
            accumulatedData + it.data
        }
    }

    abstract fun emptyPage(key: REQUEST): DATA_SET

    override fun invalidateCache(key: REQUEST) {
        super.invalidateCache(key)
        // Clearing the last page makes moreAvailable true again and restarts from a null cursor.
        lastPageCache.invalidate(key)
    }

    override fun invalidateAllCache() {
        super.invalidateAllCache()
        lastPageCache.invalidateAll()
    }
}
