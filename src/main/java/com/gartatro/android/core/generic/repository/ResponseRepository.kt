/*
 * Unwraps Response envelopes returned by the base repository's API call into plain results and
 * turns failures into GartatroExceptions. handleResponse chains three steps in order:
 * unwrapResponse pulls out the result or raises an error built from the server's error code,
 * handleUnwrappedResponse maps the payload to RESULT, and handleError translates HTTP, JSON and
 * I/O failures. Subclasses customize behaviour by overriding the two open hooks.
 */
package com.gartatro.android.core.generic.repository

import com.fasterxml.jackson.databind.JsonMappingException
import com.gartatro.android.app.common_models.ServerError
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.caches.MapCache
import com.gartatro.android.common.caches.RepositoryCache
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import retrofit2.HttpException
import java.io.IOException

/**
 * Repository class for API calls whose results are wrapped in a [Response]. It unwraps the result
 * and maps server and connection errors to [GartatroException]s.
 */
abstract class ResponseRepository<REQUEST, RESPONSE, RESULT>(
    resultCache: RepositoryCache<REQUEST, RESULT>? = MapCache()
) : Repository<REQUEST, Response<RESPONSE>, RESULT>(resultCache) {

    /**
     * handleError comes after unwrapping, so it sees upstream errors and the GartatroExceptions from
     * unwrapResponse. Errors matching no branch pass through unchanged.
     */
    override fun handleResponse(key: REQUEST, response: Single<Response<RESPONSE>>): Single<RESULT> =
            response
                    .unwrapResponse()
                    .compose { handleUnwrappedResponse(key, it) }
                    .onErrorResumeNext { error -> handleError(error) }

    /**
     * JsonMappingException is itself an IOException, so its branch must stay above the IOException
     * branch or malformed JSON would be reported as a lost connection. An HttpException whose body
     * cannot be parsed is rethrown unchanged.
     */
    protected open fun handleError(error: Throwable): Single<RESULT> =
        when (error) {
            is HttpException ->
                error.findGartatroException()?.let { Single.error(it) } ?: Single.error(error)
            is JsonMappingException ->
                Single.error(GartatroException.InvalidJsonFormatException(error))
            is IOException -> Single.error(GartatroException.NoConnectionException(error))
            else -> Single.error(error)
        }


    /**
     * The default mapping relies on RESPONSE and RESULT being the same type, as in
     * SimpleResponseRepository; override it to convert between them.
     */
    protected open fun handleUnwrappedResponse(key: REQUEST, response: Single<RESPONSE>): Single<RESULT> =
            response.castResponseToResult()

    private fun Single<Response<RESPONSE>>.unwrapResponse() =
            flatMap { response ->
                val serverError = ServerError.findByCode(response.error?.code)

                // A present result wins even if the envelope also carries an error; the error code
                // matters only when result is null.
                when {
                    response.result != null -> Single.just(response.result)
                    serverError == ServerError.USER_DEACTIVATED_ERROR -> {
                        val activationCode = response.error?.activationCode
                        // Without an activation code, a deactivated user gets the same
                        // APIException as any other server error.
                        if (activationCode != null) {
                            Single.error<RESPONSE>(
                                GartatroException.AccountDeactivatedException(
                                    activationCode
                                )
                            )
                        } else {
                            Single.error<RESPONSE>(
                                GartatroException.APIException(
                                    serverError
                                )
                            )
                        }
                    }
                    else -> Single.error<RESPONSE>(GartatroException.APIException(serverError))
                }
            }
}
