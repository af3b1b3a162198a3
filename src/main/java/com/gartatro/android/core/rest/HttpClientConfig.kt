/*
 * Holds the timeouts, protocol list and interceptors from which an OkHttp client is built.
 * Settings are fixed constants, and the interceptors that need the application object are created
 * lazily on first access. The header interceptor stamps each outgoing request, and the response
 * error interceptor reports each status code to the application before returning the response
 * untouched.
 */
package com.gartatro.android.core.rest

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.gartatro.android.core.application.GartatroApplication
import com.gartatro.android.core.utils.isDebugBuild

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor

private const val CONNECT_TIMEOUT_IN_SECONDS = 20L
private const val READ_TIMEOUT_IN_SECONDS = 60L
private const val SHOULD_FOLLOW_REDIRECTS = false

/** Number indicating success. */
const val HTTP_OK = 200
const val HTTP_ERROR_CODE_BAD_REQUEST = 400
const val HTTP_ERROR_CODE_UNAUTHORIZED = 401

class HttpClientConfig {
    val shouldFollowRedirects: Boolean = SHOULD_FOLLOW_REDIRECTS
    val connectTimeoutInSeconds: Long = CONNECT_TIMEOUT_IN_SECONDS
    val readTimeoutInSeconds: Long = READ_TIMEOUT_IN_SECONDS
    val protocols: List<Protocol> = SUPPORTED_PROTOCOLS
    val requestInterceptor = DEFAULT_REQUEST_INTERCEPTOR
    /**
     * Lazy, so the application context is read only when this interceptor is first accessed, not
     * when the config is created.
     */
    val chuckInterceptor: ChuckerInterceptor by lazy {
        ChuckerInterceptor(GartatroApplication.instance.applicationContext)
    }
    val logInterceptor: HttpLoggingInterceptor by lazy {
        val interceptor = HttpLoggingInterceptor()
        interceptor.apply {
            // Bodies are logged only in debug builds; release builds log nothing.
            level =
                if (isDebugBuild()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
        interceptor
    }

    val responseErrorInterceptor: Interceptor by lazy { ResponseErrorInterceptor() }

    /**
     * Header Interceptor - This interceptor will be invoked before each call. It will add the
     * Authorization header field to the request to allow for server authentication.
     */
    class HeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val builder = chain.request().newBuilder()

            // Authorization is added only when a token is present; without one the request goes
            // out with no Authorization header.
            GartatroApplication.instance.tokenProvider.accessToken?.let {
                builder.addHeader("Authorization", "Bearer $it")
            }

            builder.addHeader("x-mlvn-device-type", "android")
            builder.addHeader("Accept", "application/json")
            return chain.proceed(builder.build())
        }
    }

    class ResponseErrorInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val response = chain.proceed(chain.request())
            // Only the status code, e.g. 401, goes to the application; the response itself passes
            // on unchanged.
            GartatroApplication.instance.handleHttpResponseCode(response.code)
            return response
        }
    }
}

/**
 * A single instance shared by every config.
 */
internal val DEFAULT_REQUEST_INTERCEPTOR = HttpClientConfig.HeaderInterceptor()

/**
 * Only HTTP/1.1 is offered.
 */
internal val SUPPORTED_PROTOCOLS = listOf(Protocol.HTTP_1_1)
