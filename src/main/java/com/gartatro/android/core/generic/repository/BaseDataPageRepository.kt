package com.gartatro.android.core.generic.repository

import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.common.caches.MapCache
import com.gartatro.android.common.caches.RepositoryCache
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.generic.toOptional
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

/**
 * Repository with 3 states in cache
 * 1) Does not exist - some data can be requested (setup with null as a first page)
 * 2) Exists with all loaded data (has null as a next cursor)
 * 3) Exists with last chunk of data (has link to next chunk in cursor.after)
 */
abstract class BaseDataPageRepository<QUERY, TRANSPORT, DOMAIN>(
    private val cursorCache: RepositoryCache<QUERY, Optional<Cursor>> = MapCache()
) : ResponseRepository<QUERY, DataPage<TRANSPORT>, List<DOMAIN>>(null) {

    override fun apiRequest(key: QUERY): Single<Response<DataPage<TRANSPORT>>> {
        // Null both when the key was never loaded and when the stored cursor is None.
        val cursor = cursorCache[key]?.getOrNull()
        // True before the first page and while the stored cursor has a non-empty after.
        return if (nextPageAvailable(key)) {
            nextPageRequest(key, cursorAfter(cursor))
        } else {
            // Once paging has ended, an empty page is emitted without a network call.
            Single.just(Response(DataPage(), error = null))
        }
    }

    abstract fun nextPageRequest(key: QUERY, cursor: Cursor?): Single<Response<DataPage<TRANSPORT>>>

    /**
     * @return value showing is it expected that next page of data is available after the querying current state of pages chunk loading
     */
    fun nextPageAvailable(key: QUERY): Boolean =
        cursorCache[key] == null || !(cursorCache[key]?.getOrNull()?.after.isNullOrEmpty())

    /**
     * @return cursor to link to next page or null if all data loaded
     */
    private fun cursorAfter(cursor: Cursor?) = cursor?.after?.let { Cursor(it) }


    /**
     * The cursor is stored before mapping, so the next apiRequest follows it; a page with no
     * cursor or empty after ends paging.
     */
    final override fun handleUnwrappedResponse(
        key: QUERY,
        response: Single<DataPage<TRANSPORT>>
    ): Single<List<DOMAIN>> = response
        .doOnSuccess { cursorCache.put(key, it.cursor.toOptional()) }
        .map { it.values }
        .map { it.map { transport -> mapTransportToDomain(transport) } }


    /**
     * Use console view to catch incorrect transport to domain mapping inside derived class
     */
    open fun mapTransportToDomain(response: TRANSPORT): DOMAIN =
        @Suppress("UNCHECKED_CAST") (response as? DOMAIN
            ?: throw ClassCastException("Cannot cast transport model ${response?.javaClass?.canonicalName} to expected domain model"))


    override fun invalidateCache(key: QUERY) {
        super.invalidateCache(key)
        // Dropping the cursor makes the next request start again from the first page.
        cursorCache.invalidate(key)
    }

    override fun invalidateAllCache() {
        cursorCache.invalidateAll()
    }
}
