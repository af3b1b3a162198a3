/*
 * Builds up paged results per query. Each API call fetches the page after the cursor stored for
 * that query and stores the returned cursor. It then maps the page values to domain objects and
 * appends them to the list already cached for the key. Both invalidation methods clear the cursor
 * cache and the result cache together. Once a stored cursor has no after value, further calls
 * return an empty page instead of calling nextPageRequest.
 */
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

@Deprecated("Please use DataPageRepository + DataHolder")
abstract class PagedDataRepository<QUERY, TRANSPORT, DOMAIN>(
    private val cursorCache: RepositoryCache<QUERY, Optional<Cursor>> = MapCache()
) :
    ResponseRepository<QUERY, DataPage<TRANSPORT>, List<DOMAIN>>(MapCache()) {

    abstract fun nextPageRequest(
        key: QUERY,
        cursor: Cursor?
    ): Single<Response<DataPage<TRANSPORT>>>

    final override fun apiRequest(key: QUERY): Single<Response<DataPage<TRANSPORT>>> {
        val cursor = cursorCache[key]?.getOrNull()

        // Example: with no cursor entry, nextPageRequest gets a null cursor. If that page's cursor
        // has after "x", the next call requests Cursor("x").
        return if (nextPageAvailable(key))
            nextPageRequest(key, cursorAfter(cursor))
        else
            Single.just(Response(DataPage(), error = null))
    }

    /**
     * A missing entry means no page has been fetched yet. A stored cursor whose after is null or
     * empty means the last page was reached.
     */
    fun nextPageAvailable(key: QUERY) =
        cursorCache[key] == null || !cursorCache[key]?.getOrNull()?.after.isNullOrEmpty()

    private fun cursorAfter(cursor: Cursor?) = cursor?.after?.let { Cursor(it) }

    final override fun handleUnwrappedResponse(
        key: QUERY,
        response: Single<DataPage<TRANSPORT>>
    ): Single<List<DOMAIN>> {
        // remember the received page cursor, then append the mapped page values to the cached ones
        return response.doOnSuccess {
            cursorCache.put(key, it.cursor.toOptional())
        }
            .map { it.values }
            .map { it.map(::mapTransportToDomain) }
            .map { result ->
                (requireNotNull(resultCache)[key]
                    ?: emptyList()) +
                        result
            }
    }

    @Suppress("UNCHECKED_CAST")
    protected open fun mapTransportToDomain(response: TRANSPORT): DOMAIN {
        return response as? DOMAIN
            ?: throw ClassCastException(
                "Cannot cast transport model ${response?.let { it::class.java.canonicalName }} " +
                        "to expected domain model"
            )
    }

    override fun invalidateCache(key: QUERY) {
        super.invalidateCache(key)
        cursorCache.invalidate(key)
    }

    override fun invalidateAllCache() {
        super.invalidateAllCache()
        cursorCache.invalidateAll()
    }
}
