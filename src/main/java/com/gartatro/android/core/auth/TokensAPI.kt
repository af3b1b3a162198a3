/*
 * Declares a Retrofit POST to access-token that sends a TokenRequest body and emits the wrapped
 * Tokens as a Single.
 */
package com.gartatro.android.core.auth

import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService

import io.reactivex.Scheduler
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface TokensAPI {

    @POST("access-token")
    fun tokens(@Body tokenRequest: TokenRequest): Single<Response<Tokens>>

    companion object Factory {
        // Builds the service through buildRetrofitService with the given scheduler.
        fun instance(scheduler: Scheduler): TokensAPI =
                buildRetrofitService(scheduler).create(TokensAPI::class.java)
    }

}
