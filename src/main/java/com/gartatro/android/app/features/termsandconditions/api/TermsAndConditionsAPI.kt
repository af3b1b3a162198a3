/*
 * Fetches the raw terms markdown from a per-call URL given through @Url. The
 * ScalarsConverterFactory lets Retrofit return the response body as a plain String instead of
 * parsing it into an object.
 */
package com.gartatro.android.app.features.termsandconditions.api

import com.gartatro.android.core.rest.buildDefaultClientRetrofitService
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url
import retrofit2.converter.scalars.ScalarsConverterFactory

interface TermsAndConditionsAPI {

    @GET
    fun getContent(
        @Url mdFilePath: String,
    ): Single<String>

    companion object Factory {

        fun instance(): TermsAndConditionsAPI {
            val factory = ScalarsConverterFactory.create()
            return buildDefaultClientRetrofitService(
                factory = factory,
            ).create(TermsAndConditionsAPI::class.java)
        }
    }
}
