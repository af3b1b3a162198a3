package com.gartatro.android.core.generic.repository

import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.common.caches.CursorCache
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.generic.toOptional
import com.gartatro.android.core.rest.Response

import io.reactivex.Completable
import io.reactivex.Single

abstract class BaseDataPageRepositoryWithCursorCache<QUERY, TRANSPORT, DOMAIN>(private val cursorCache: CursorCache<QUERY, Cursor>) :
    ResponseRepository<QUERY, DataPage<TRANSPORT>, List<DOMAIN>>(null) {

    /**
     * The cursor lookup is asynchronous; the page request starts only after the stored cursor
     * arrives.
     */
    override fun apiRequest(key: QUERY): Single<Response<DataPage<TRANSPORT>>> =
        cursorCache.getCursor(key)
            .flatMap {
                val cursor = it.getOrNull()

                // Paging stops only on the last-item marker; a missing cursor means the first
                // page.
                if (nextPageAvailable(cursor)) {
                    nextPageRequest(key, cursorAfter(cursor))
                } else {
                    // Past the last page, an empty page is emitted without a network call.
                    Single.just(Response(DataPage(), error = null))
                }
            }

    abstract fun nextPageRequest(key: QUERY, cursor: Cursor?): Single<Response<DataPage<TRANSPORT>>>

    /**
     * @return value showing is it expected that next page of data is available after the querying current state of pages chunk loading
     */
    fun nextPageAvailable(key: QUERY): Single<Boolean> =
        cursorCache.getCursor(key).map { nextPageAvailable(it.getOrNull()) }

    /**
     * A null cursor counts as available, so keys never loaded request the first page.
     */
    private fun nextPageAvailable(cursor: Cursor?) =
        !(cursor?.after == "last-item")


    /**
     * @return cursor to link to next page or null if all data loaded
     */
    private fun cursorAfter(cursor: Cursor?) = cursor?.after?.let { Cursor(it) }


    final override fun handleUnwrappedResponse(
        key: QUERY,
        response: Single<DataPage<TRANSPORT>>
    ): Single<List<DOMAIN>> = response.flatMap { dataPage ->
        // a missing cursor or cursor.after marks the last page
        val cursor = dataPage.cursor.run {
            // Example: a null cursor becomes Cursor("last-item"); a cursor with after null keeps
            // its other fields and gets after set to the marker.
            when {
                this == null -> Cursor("last-item")
                after == null -> copy(after = "last-item")
                else -> this
            }
        }

        // The page is emitted only after the cursor save completes; a failed save fails the whole
        // request.
        cursorCache
            .saveCursor(key, cursor.toOptional())
            .andThen(Single.just(dataPage))
    }
        .map { it.values }
        .map { it.map { transport -> mapTransportToDomain(transport) } }


    /**
     * Use console view to catch incorrect transport to domain mapping inside derived class
     */
    open fun mapTransportToDomain(response: TRANSPORT): DOMAIN =
        @Suppress("UNCHECKED_CAST") (response as? DOMAIN
            ?: throw ClassCastException("Cannot cast transport model ${response?.javaClass?.canonicalName} to expected domain model"))


    /**
     * Storing None resets paging: the next request starts from the first page with a null cursor.
     */
    fun invalidateCacheAsync(key: QUERY): Completable =
        cursorCache.saveCursor(key, Optional.None)


    override fun invalidateCache(key: QUERY) {
    }

    override fun invalidateAllCache() {
    }
}
