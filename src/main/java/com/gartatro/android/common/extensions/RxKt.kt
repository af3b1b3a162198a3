package com.gartatro.android.common.extensions

import io.reactivex.Completable
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Retries up to [count] times on unknown host and HTTP errors.
 */
fun Completable.retryOnDisconnect(count: Long): Completable = retry(count) { throwable ->
    throwable is UnknownHostException ||
            throwable is HttpException
}
