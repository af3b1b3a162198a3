/*
 * Adapts the keyed Repository to a single cached result: request and invalidate both use one fixed
 * Int key, and the keyed apiRequest override forwards to the parameterless apiRequest that
 * subclasses supply.
 */
package com.gartatro.android.core.generic.repository

import com.gartatro.android.common.caches.MapCache
import com.gartatro.android.common.caches.RepositoryCache

import io.reactivex.Single

abstract class NoKeyRepository<RESULT>(
    resultCache: RepositoryCache<Int, RESULT>? = MapCache()
) :
    Repository<Int, RESULT, RESULT>(resultCache) {

    companion object {
        private const val DEFAULT_KEY = 0
    }

    protected abstract fun apiRequest(): Single<RESULT>
    /**
     * The key argument is ignored, so every key leads to the same call.
     */
    override fun apiRequest(key: Int): Single<RESULT> {
        return apiRequest()
    }

    fun request(forceApiRequest: Boolean = false): Single<RESULT> {
        return super.request(DEFAULT_KEY, forceApiRequest)
    }

    fun invalidate() {
        return super.invalidateCache(DEFAULT_KEY)
    }
}
