/*
 * Wraps a blocking OkHttp call in a Single that runs it anew on each subscription and emits any
 * thrown exception as an error.
 */
package com.gartatro.android.common.http

import io.reactivex.Single
import okhttp3.Call
import okhttp3.Response

fun createSingleForOkHttpCall(callBlock: () -> Call): Single<Response> =
    Single.defer {
        try {
            Single.just(callBlock().execute())
        } catch (throwable: Throwable) {
            Single.error(throwable)
        }
    }
