/*
 * Declares a contract that turns a query into exactly one DATA value, or an error, through an
 * RxJava Single.
 */
package com.gartatro.android.data_source

import io.reactivex.Single

interface SingleDataRepository<in QUERY, out DATA : Any> {
    fun request(query: QUERY): Single<@UnsafeVariance DATA>
}
