/*
 * Keyless response repository that fetches a transport model and converts it to a domain model
 * before caching. request and invalidate use the fixed key 0, and the keyed apiRequest passes each
 * Response through mapTransportToDomain while keeping its error.
 */
package com.gartatro.android.core.generic.repository

import com.gartatro.android.common.caches.MapCache
import com.gartatro.android.common.caches.RepositoryCache
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

abstract class NoKeyResponseRepository2<TRANSPORT, DOMAIN>(
    resultCache: RepositoryCache<Int, DOMAIN>? = MapCache()
) :
    SimpleResponseRepository<Int, DOMAIN>(resultCache) {

    companion object {
        private const val DEFAULT_KEY = 0
    }

    protected abstract fun apiRequest(): Single<Response<TRANSPORT>>
    final override fun apiRequest(key: Int): Single<Response<DOMAIN>> {
        return apiRequest()
            .map {
                Response(
                    mapTransportToDomain(it.result ?: return@map Response<DOMAIN>(null, it.error)),
                    it.error
                )
            }
    }

    fun request(forceApiRequest: Boolean = false): Single<DOMAIN> {
        return super.request(DEFAULT_KEY, forceApiRequest)
    }

    fun invalidate() {
        super.invalidateCache(DEFAULT_KEY)
    }

    @Suppress("UNCHECKED_CAST")
    protected open fun mapTransportToDomain(response: TRANSPORT): DOMAIN {
        return response as? DOMAIN
            ?: throw ClassCastException(
                "Cannot cast transport model ${response?.let { it::class.java.canonicalName }} " +
                        "to expected domain model"
            )
    }
}
