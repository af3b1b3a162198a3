package com.gartatro.android.core.generic.repository

import com.gartatro.android.app.common_models.ServerError
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.caches.MapCache
import com.gartatro.android.common.caches.RepositoryCache
import com.gartatro.android.common.extensions.toMaybe
import com.gartatro.android.core.application.GartatroApplication
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import retrofit2.HttpException

/**
 * Generic class for repositories. It offers basic cache and concurrency management.
 *
 * There are two types of caches:
 * * [resultCache] stores the fetched result so that new requests don't hit the network.
 * * [requestCache] stores from the start of a request to its result. It exists only while the request is being fetched. This cache is used to avoid
 *   sending the same request twice when two consumers subscribe simultaneously.
 */
abstract class Repository<REQUEST, RESPONSE, RESULT>(
    protected val resultCache: RepositoryCache<REQUEST, RESULT>? = MapCache(),
    private val mapResponseScheduler: Scheduler = Schedulers.computation()
) {

    /**
     * Entries exist only while a request is in flight. doFinally removes them, so later calls read
     * resultCache instead.
     */
    private val requestCache = MapCache<REQUEST, SingleSubject<RESULT>>()

    /**
     * Performs the actual API call for [key].
     */
    protected abstract fun apiRequest(key: REQUEST): Single<RESPONSE>

    protected open fun handleResponse(key: REQUEST, response: Single<RESPONSE>): Single<RESULT> {
        return response.castResponseToResult()
    }

    /**
     * Fetches the result from the cache or, if missing or [forceApiRequest] is true, from the API.
     * Successful results are put in the cache.
     *
     * If two consumers subscribe to requests with the same key while one is still running they will
     * receive the same result while the request is made only once.
     */
    fun request(key: REQUEST, forceApiRequest: Boolean = false): Single<RESULT> {
        // Deferring moves the cache lookup to subscription time, so a Single kept and subscribed
        // later still joins whatever request is in flight then.
        return Single.defer {
            cachedRequest(key, forceApiRequest)
        }
    }

    /**
     * The lock stops two concurrent callers from both missing requestCache and starting duplicate
     * fetches. invalidateRequestCache uses the same lock.
     */
    @Synchronized
    private fun cachedRequest(key: REQUEST, forceApiRequest: Boolean): Single<RESULT> {

        // While a request for the key is in flight, new callers share it even if they pass
        // forceApiRequest.
        return requestCache.get(key) ?: run {
            // The subject is registered before the upstream subscription, so callers arriving
            // mid-fetch get it. It replays the single success or error to every subscriber.
            val source = SingleSubject.create<RESULT>()
            requestCache.put(key, source)

            // The subscription starts here, independent of any downstream subscriber. doFinally
            // clears the entry after success or error.
            requestImpl(key, forceApiRequest)
                .doFinally { invalidateRequestCache(key) }
                .subscribe({ source.onSuccess(it!!) }, source::onError)

            source
        }
    }

    @Synchronized
    private fun invalidateRequestCache(key: REQUEST) {
        requestCache.invalidate(key)
    }

    private fun requestImpl(key: REQUEST, forceApiRequest: Boolean): Single<RESULT> {

        return if (forceApiRequest) {
            composedAPIRequest(key)
        } else {
            // A cache hit emits without touching the network. A miss, or a null resultCache, goes
            // to the API.
            resultCache?.get(key).toMaybe()
                .switchIfEmpty(
                    composedAPIRequest(key)
                )
        }
    }

    private fun composedAPIRequest(key: REQUEST): Single<RESULT> {
        // A non-forced token request runs before every call. Mapping and caching run on
        // mapResponseScheduler. Caching comes after handleResponse, so only mapped results are
        // stored.
        return GartatroApplication.instance.tokenProvider.requestAccessToken(false)
            .flatMap { apiRequestWithTokenCheck(key) }
            .observeOn(mapResponseScheduler)
            .compose { handleResponse(key, it) }
            .compose { cacheOnSuccess(key, it) }
    }

    private fun apiRequestWithTokenCheck(key: REQUEST): Single<RESPONSE> {
        // defer builds a fresh apiRequest call for each subscription.
        return Single.defer { apiRequest(key) }.onErrorResumeNext { error ->
            when {
                error.isUserDeactivatedError() -> {
                    // Pass on the activation code from the response headers, if present
                    val httpException = error as HttpException
                    // Only a deactivation error with this header becomes
                    // AccountDeactivatedException. Without the header, the original error passes
                    // on.
                    val reactivateErrorCode =
                        httpException.response()?.headers()?.get("x-mlvn-activation-code")
                    if (reactivateErrorCode != null) {
                        Single.error(
                            GartatroException.AccountDeactivatedException(
                                reactivateErrorCode
                            )
                        )
                    } else {
                        Single.error(error)
                    }

                }
                error.isInvalidTokenError() -> {
                    // Attempt to refresh access token
                    GartatroApplication.instance.tokenProvider.requestAccessToken(true).flatMap {
                        // After a forced token refresh the call is retried once. Errors from the
                        // retry are not checked for token problems again.
                        apiRequest(key)
                    }
                }
                else -> Single.error(error)
            }
        }
    }

    /**
     * Errors that are not HttpException, or whose body doesn't parse, count as false.
     */
    private fun Throwable.isInvalidTokenError() =
        ((this as? HttpException)?.findGartatroException() as? GartatroException.APIException)?.serverError ==
                ServerError.ACCESS_TOKEN_INVALID

    private fun Throwable.isUserDeactivatedError() =
        when (((this as? HttpException)?.findGartatroException() as? GartatroException.APIException)?.serverError) {
            ServerError.LOGIN_USER_DEACTIVATED_LOGIN_ATTEMPT_ERROR,
            ServerError.USER_DEACTIVATED_ERROR -> true
            else -> false
        }

    /**
     * Failures are never cached, so the next request calls the API again.
     */
    private fun cacheOnSuccess(key: REQUEST, response: Single<RESULT>): Single<RESULT> {
        return response.doOnSuccess {
            resultCache?.put(key, it)
        }
    }

    /**
     * Deletes the cached result (if available) associated to [key].
     */
    open fun invalidateCache(key: REQUEST) {
        resultCache?.invalidate(key)
    }

    /**
     * Deletes the cached results (if available) associated to all keys.
     */
    open fun invalidateAllCache() {
        resultCache?.invalidateAll()
    }

    /**
     * Reads only resultCache and ignores in-flight requests. Returns null when there is no
     * resultCache.
     */
    fun getCachedValue(key: REQUEST): RESULT? {
        return resultCache?.get(key)
    }

    fun updateCachedValue(key: REQUEST, value: RESULT) {
        resultCache?.put(key, value)
    }
}
