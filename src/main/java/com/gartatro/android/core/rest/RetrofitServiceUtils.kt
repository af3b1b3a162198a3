package com.gartatro.android.core.rest

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

private const val BASE_URL = "https://app.service.example"

/**
 * Retrofit rejects a base URL that does not end in a slash. The system property
 * gartatro.api.base_url, when set, points the app at another server (e.g. a local one).
 */
private val BASE_API_URL get() = System.getProperty("gartatro.api.base_url") ?: "${BASE_URL}/api/"

const val SHARE_POST_BASE_URL = "${BASE_URL}/posts"

const val SHARE_PERSONAL_PROFILE_BASE_URL = "${BASE_URL}/followme"
const val SHARE_PROFILE_BASE_URL = "${BASE_URL}/profiles"

const val SHARE_GROUP_BASE_URL = "${BASE_URL}/groups"

/**
 * This is a common helper function which can be used to build a retrofit client instance.
 * This instance uses a Jackson converter by default.
 */
fun buildDefaultClientRetrofitService(
    scheduler: Scheduler = Schedulers.io(),
    factory: Converter.Factory = JacksonConverterFactory.create(getObjectMapper())
): Retrofit {
    // No client is set, so Retrofit uses a plain OkHttp client without the auth headers, timeouts
    // or error handler.
    return Retrofit.Builder()
        .baseUrl(BASE_API_URL)
        .addConverterFactory(factory)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler))
        .build()
}

/**
 * This is a common helper function which can be used to build a retrofit client instance.
 * This instance uses a Jackson converter and the OkHttp client set up from [HttpClientConfig].
 */
fun buildRetrofitService(scheduler: Scheduler = Schedulers.io()): Retrofit {
    // Each call builds a new OkHttp client and its own connection pool.
    val retrofit =
        Retrofit.Builder()
            .client(getOkHttpClient(HttpClientConfig()))
            .baseUrl(BASE_API_URL)
            .addConverterFactory(JacksonConverterFactory.create(getObjectMapper()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler))
            .build()
    return retrofit
}

private fun getOkHttpClient(clientConfig: HttpClientConfig): OkHttpClient {
    // Interceptors run in the order added. The header one comes first so logging and Chucker see
    // the final headers, and the error handler sits closest to the network.
    return OkHttpClient.Builder()
        .connectTimeout(clientConfig.connectTimeoutInSeconds, TimeUnit.SECONDS)
        .readTimeout(clientConfig.readTimeoutInSeconds, TimeUnit.SECONDS)
        .addInterceptor(clientConfig.requestInterceptor)
        .addInterceptor(clientConfig.logInterceptor)
        .addInterceptor(clientConfig.chuckInterceptor)
        .addInterceptor(clientConfig.responseErrorInterceptor)
        .followRedirects(clientConfig.shouldFollowRedirects)
        .protocols(clientConfig.protocols)
        .build()
}

fun getObjectMapper(): ObjectMapper {
    // A single object where a list is expected becomes a one-element list. Unknown server fields
    // are ignored rather than failing the parse.
    return ObjectMapper()
        .registerModule(KotlinModule())
        .enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
        .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
}
