/*
 * Exposes SimpleResponseRepository as a keyless source of one Response-backed result. request and
 * invalidate pin the cache to key 0, and the keyed apiRequest forwards to the subclass's
 * parameterless call.
 */
package com.gartatro.android.core.generic.repository

import com.gartatro.android.common.caches.MapCache
import com.gartatro.android.common.caches.RepositoryCache
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

@Deprecated("Please replace with NoKeyResponseRepository2")
abstract class NoKeyResponseRepository<RESULT>(
    resultCache: RepositoryCache<Int, RESULT>? = MapCache()
) :
    SimpleResponseRepository<Int, RESULT>(resultCache) {

    companion object {
        private const val DEFAULT_KEY = 0
    }

    protected abstract fun apiRequest(): Single<Response<RESULT>>
    /**
     * This override is final, so subclasses cannot send different keys to different requests.
     */
    final override fun apiRequest(key: Int): Single<Response<RESULT>> {
        return apiRequest()
    }

    fun request(forceApiRequest: Boolean = false): Single<RESULT> {
        return super.request(DEFAULT_KEY, forceApiRequest)
    }

    fun invalidate() {
        super.invalidateCache(DEFAULT_KEY)
    }
}
